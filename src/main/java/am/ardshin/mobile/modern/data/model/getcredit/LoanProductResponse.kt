/*
 * Maps a Simple XML reply that carries one refnum and the shared errorCode, errorType and
 * errorText elements, all of them optional.
 */
package am.ardshin.mobile.modern.data.model.getcredit

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The root is non-strict, so extra elements in the reply are ignored instead of failing the parse.
 */
@Root(strict = false)
data class LoanProductResponse(
    @param:Element(name = "refnum", required = false) @field:Element(name = "refnum", required = false) var refnum: String?,
    @param:Element(name = "errorCode", required = false) @field:Element(name = "errorCode", required = false) var errorCode: String?,
    @param:Element(name = "errorType", required = false) @field:Element(name = "errorType", required = false) var errorType: String?,
    @param:Element(name = "errorText", required = false) @field:Element(name = "errorText", required = false) var errorText: String?
)
