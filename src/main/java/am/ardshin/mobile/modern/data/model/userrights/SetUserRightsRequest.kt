/*
 * Parameters of a setUserRights request: which service (objectId) or all of them (all) gets which
 * access, confirmed with the PIN (skey) or biometric data, or with the SMS code (sms) of request ndoc/ref.
 */
package am.ardshin.mobile.modern.data.model.userrights

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false)
class SetUserRightsRequest {
    @field:Element(name = "serviceType", required = false)
    var serviceType: String? = null

    @field:Element(name = "clientId", required = false)
    var clientId: String? = null

    @field:Element(name = "objectId", required = false)
    var objectId: String? = null

    @field:Element(name = "accesses", required = false)
    var accesses: String? = null

    @field:Element(name = "all", required = false)
    var all: String? = null

    @field:Element(name = "check", required = false)
    var check: String? = null

    @field:Element(name = "sms", required = false)
    var sms: String? = null

    @field:Element(name = "ndoc", required = false)
    var ndoc: String? = null

    @field:Element(name = "ref", required = false)
    var ref: String? = null

    @field:Element(name = "skey", required = false)
    var skey: String? = null

    @field:Element(name = "fingerprintread", required = false)
    var fingerprintread: String? = null
}
