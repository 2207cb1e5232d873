/*
 * Simple XML reads an account-name lookup reply into nullable strings: holder, holderExcept, name
 * and customer on success, or the errorCode, errorType and errorText trio; nothing here validates
 * them, so callers must null-check each one.
 */
package am.ardshin.mobile.modern.data.model.account

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Each property names its element on both the field and the constructor parameter, because Simple
 * XML matches the two to build the object through its constructor.
 */
@Root(strict = false)
data class AccountNameResponse(
    @field:Element(name = "holder", required = false)
    @param:Element(name = "holder", required = false)
    var holder: String?,
    @field:Element(name = "holderExcept", required = false)
    @param:Element(name = "holderExcept", required = false)
    var holderExcept: String?,
    @field:Element(name = "name", required = false)
    @param:Element(name = "name", required = false)
    var name: String?,
    @field:Element(name = "customer", required = false)
    @param:Element(name = "customer", required = false)
    var customer: String?,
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
