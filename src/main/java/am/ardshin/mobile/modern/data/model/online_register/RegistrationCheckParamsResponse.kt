/*
 * Maps an XML reply with name, email, customer, a state code and optional error details onto a
 * data class through Simple XML. Every element is optional and becomes null when it is absent.
 */
package am.ardshin.mobile.modern.data.model.online_register

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict = false the parser skips elements not declared here. Each property carries the same
 * Element annotation twice, once so the constructor parameter can be matched and once for the
 * backing field.
 */
@Root(strict = false)
data class RegistrationCheckParamsResponse(
        @param:Element(name = "name", required = false)
        @field:Element(name = "name", required = false)
        var name: String?
        ,
        @param:Element(name = "email", required = false)
        @field:Element(name = "email", required = false)
        var email: String?
        ,
        @param:Element(name = "customer", required = false)
        @field:Element(name = "customer", required = false)
        var customer: String?
        ,
        @param:Element(name = "state", required = false)
        @field:Element(name = "state", required = false)
        var state: String?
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
) {
    /**
     * Holds the text "1". It is declared in the body, so equals, hashCode, copy and toString leave
     * it out, and it has no Element annotation.
     */
    val SUCCESS_STATE:String = "1"
}
