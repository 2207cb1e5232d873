/*
 * Maps an XML reply onto ten optional text fields using the Simple XML framework. Each property is
 * annotated on both its field and its constructor parameter. The constructor has no default
 * values, so there is no no-argument form, and the framework must build the object through that
 * constructor.
 */
package am.ardshin.mobile.modern.data.model.restore

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict = false, elements not listed here are skipped. With required = false, any missing
 * element arrives as null, so every field, errorCode included, needs a null check.
 */
@Root(strict = false)
data class UserRestoreResponse(

    @field:Element(name = "userid", required = false)
    @param:Element(name = "userid", required = false)
    var userid: String?,

    @field:Element(name = "state", required = false)
    @param:Element(name = "state", required = false)
    var state: String?,

    @field:Element(name = "email", required = false)
    @param:Element(name = "email", required = false)
    var email: String?,

    @field:Element(name = "phone", required = false)
    @param:Element(name = "phone", required = false)
    var phone: String?,

    @field:Element(name = "method", required = false)
    @param:Element(name = "method", required = false)
    var method: String?,

    @field:Element(name = "password", required = false)
    @param:Element(name = "password", required = false)
    var password: String?,

    @field:Element(name = "login", required = false)
    @param:Element(name = "login", required = false)
    var login: String?,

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
