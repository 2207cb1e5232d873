/*
 * Models an XML reply that carries only error details, read by Simple XML into an immutable data
 * class.
 */
package am.ardshin.mobile.modern.data.model.goal

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Non-strict root ignores unlisted elements, and required = false leaves a missing element's field
 * null.
 */
@Root(strict = false)
data class GoalResponse(
    @field:Element(name = "errorCode", required = false)
    @param:Element(name = "errorCode", required = false)
    val errorCode: String? = null,

    @field:Element(name = "errorType", required = false)
    @param:Element(name = "errorType", required = false)
    val errorType: String? = null,

    @field:Element(name = "errorText", required = false)
    @param:Element(name = "errorText", required = false)
    val errorText: String? = null
)
