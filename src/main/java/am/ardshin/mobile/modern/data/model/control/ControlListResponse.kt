/*
 * Wraps a list reply: an optional count, a "docs" wrapper whose children are parsed as ControlDoc,
 * and top-level error fields, all optional and all null when absent.
 */
package am.ardshin.mobile.modern.data.model.control

import java.util.ArrayList
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * docCount is kept as the raw string and is never checked against the size of docs, so the two can
 * disagree.
 */
@Root(strict = false)
data class ControlListResponse(

    @field:Element(name = "docCount", required = false)
    @param:Element(name = "docCount", required = false)
    var docCount: String?,

    @field:ElementList(name = "docs", required = false)
    @param:ElementList(name = "docs", required = false)
    var docs: ArrayList<ControlDoc>?,

    @field:Element(name = "errorCode", required = false)
    @param:Element(name = "errorCode", required = false)
    var errorCode: String?,

    @field:Element(name = "errorType", required = false)
    @param:Element(name = "errorType", required = false)
    var errorType: String?,

    @field:Element(name = "errorText", required = false)
    @param:Element(name = "errorText", required = false)
    var errorText: String?

)
