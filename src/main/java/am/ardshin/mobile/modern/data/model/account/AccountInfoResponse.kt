/*
 * Simple XML maps an account-info XML reply to this class: either a nested Account element or the
 * errorCode, errorType and errorText strings.
 */
package am.ardshin.mobile.modern.data.model.account

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict = false, unknown XML elements are skipped instead of failing the read, and required
 * = false leaves absent elements null.
 */
@Root(strict = false)
data class AccountInfoResponse (
    @field:Element(name = "Account", required = false)
    @param:Element(name = "Account", required = false)
    var account: Account?,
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
