/*
 * Maps an XML reply carrying a state and an optional Template, or an error code, type and text;
 * every element is optional, so any absent one leaves its property null.
 */
package am.ardshin.mobile.modern.data.model.template

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict set to false, elements not named here are skipped instead of failing the parse.
 */
@Root(strict = false)
data class TemplateSetResponse(
        @field:Element(name = "state", required = false)
        @param:Element(name = "state", required = false)
        var state: String?,
        @field:Element(name = "Template", required = false)
        @param:Element(name = "Template", required = false)
        var template: Template?,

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
