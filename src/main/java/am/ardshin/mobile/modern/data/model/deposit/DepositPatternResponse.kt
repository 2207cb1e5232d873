/*
 * Describes a response that carries a list of deposit patterns together with a permission value
 * and an error code, type and text. Simple XML reads all of these, and every one of them is
 * optional.
 */
package am.ardshin.mobile.modern.data.model.deposit

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Each child of the patterns element is read as a DepositPattern. If patterns is absent, the
 * property stays null rather than becoming an empty list, so callers need a null check.
 */
@Root(strict = false)
data class DepositPatternResponse(
        @field:ElementList(name = "patterns", required = false)
        @param:ElementList(name = "patterns", required = false)
        var patterns: ArrayList<DepositPattern>?,

        @field:Element(name = "permission" , required = false)
        @param:Element(name = "permission" , required = false)
        var permission: String?,

        @field:Element(name = "errorCode" , required = false)
        @param:Element(name = "errorCode" , required = false)
        var errorCode: String?,
        @field:Element(name = "errorType" , required = false)
        @param:Element(name = "errorType" , required = false)
        var errorType: String?,
        @field:Element(name = "errorText" , required = false)
        @param:Element(name = "errorText" , required = false)
        var errorText: String?
)
