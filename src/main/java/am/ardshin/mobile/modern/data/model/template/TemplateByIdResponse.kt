/*
 * Holds the reply to a single-template request: a state text plus an optional error code, type and
 * text, all nullable.
 */
package am.ardshin.mobile.modern.data.model.template

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * No parameter has a default, so all four must be given when the class is built in code.
 * Non-strict parsing ignores any other elements in the reply.
 */
@Root(strict = false)
data class TemplateByIdResponse(
    @field: Element(name = "state", required = false) @param: Element(name = "state", required = false) var state: String?,
    @field: Element(name = "errorCode", required = false) @param: Element(name = "errorCode", required = false) var errorCode: String?,
    @field: Element(name = "errorType", required = false) @param: Element(name = "errorType", required = false) var errorType: String?,
    @field: Element(name = "errorText", required = false) @param: Element(name = "errorText", required = false) var errorText: String?
)
