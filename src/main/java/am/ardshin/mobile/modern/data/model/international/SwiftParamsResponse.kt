/*
 * Holds the SWIFT reference lists parsed from one XML reply: reasons, purposes, swiftRus and f26t,
 * with document date and error code alongside. Each list becomes an ArrayList of the item classes
 * kept in this package.
 */
package am.ardshin.mobile.modern.data.model.international

import java.util.ArrayList

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Every parameter but purposes defaults to null, so code that builds this object directly must
 * always pass purposes, even as null. Missing lists stay null rather than empty.
 */
@Root(strict = false)
data class SwiftParamsResponse(
    @field:Element(name = "docDate", required = false)
    @param:Element(name = "docDate", required = false)
    var docDate: String? = null,

    @field:ElementList(name = "reasons", required = false)
    @param:ElementList(name = "reasons", required = false)
    var reasons: ArrayList<SwiftReason>? = null,

    @field:ElementList(name = "purposes", required = false)
    @param:ElementList(name = "purposes", required = false)
    var purposes: ArrayList<SwiftPurpose>?,

    @field:ElementList(name = "swiftRus", required = false)
    @param:ElementList(name = "swiftRus", required = false)
    var swiftRus: ArrayList<SwiftRub>? = null,

    @field:ElementList(name = "f26t", required = false)
    @param:ElementList(name = "f26t", required = false)
    var f26t: ArrayList<SwiftPayAs>? = null,

    @field:Element(name = "errorCode", required = false)
    @param:Element(name = "errorCode", required = false)
    var errorCode: String? = null,
)
