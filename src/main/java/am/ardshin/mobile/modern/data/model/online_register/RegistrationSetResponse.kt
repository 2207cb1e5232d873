/*
 * Maps an XML reply holding a state code, login, pass and optional error details onto a data class
 * with Simple XML. Every value is a nullable String, so a caller must handle null for any element
 * the reply leaves out.
 */
package am.ardshin.mobile.modern.data.model.online_register

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * A non-strict root ignores undeclared elements. The paired param and field annotations must share
 * one name, so renaming one without the other breaks the mapping.
 */
@Root(strict = false)
data class RegistrationSetResponse(
        @param:Element(name = "state", required = false)
        @field:Element(name = "state", required = false)
        var state: String?
        ,
        @param:Element(name = "login", required = false)
        @field:Element(name = "login", required = false)
        var login: String?
        ,
        @param:Element(name = "pass", required = false)
        @field:Element(name = "pass", required = false)
        var pass: String?
        ,
        @param:Element(name = "errorCode", required = false)
        @field:Element(name = "errorCode", required = false)
        var errorCode: String?
        ,
        @param:Element(name = "errorType", required = false)
        @field:Element(name = "errorType", required = false)
        var errorType: String?
        ,
        @param:Element(name = "errorText", required = false)
        @field:Element(name = "errorText", required = false)
        var errorText: String?
)
