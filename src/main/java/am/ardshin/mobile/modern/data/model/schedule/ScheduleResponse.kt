/*
 * Wraps a schedule reply: schedule lines sitting directly under the root, plus three optional
 * error text fields.
 */
package am.ardshin.mobile.modern.data.model.schedule

import java.util.ArrayList

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * The non-strict root ignores unknown elements. If no ScheduleLine element appears, schedules
 * stays null and does not become an empty list.
 */
@Root(strict = false)
data class ScheduleResponse(
    @field:ElementList(inline = true, required = false)
    @param:ElementList(inline = true, required = false)
    var schedules: ArrayList<Schedule>?,
    @field:Element(name = "errorCode", required = false)
    @Element(name = "errorCode", required = false)
    val errorCode: String? = null,

    @field:Element(name = "errorType", required = false)
    @Element(name = "errorType", required = false)
    val errorType: String? = null,

    @field:Element(name = "errorText", required = false)
    @Element(name = "errorText", required = false)
    val errorText: String? = null
)
