/*
 * One "login" element of a login answer: the session (user id, client id, access token, or a new
 * token that replaces it), the flags that steer the login flow (first login, SMS type, stored
 * PIN, anti-fraud device check) and the profile and settings that the app keeps after a login.
 * Every field is optional text, read by Simple XML through the no-argument constructor.
 */
package am.ardshin.mobile.modern.data.model.user

import am.ardshin.mobile.modern.data.model.control.ControlDoc
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Simple XML creates this class through the no-argument constructor and fills each field from the
 * element of the same name. strict = false lets the answer carry elements that this class does not
 * map without failing the read.
 */
@Root(name = "login", strict = false)
class Login {
    /**
     * uid and cid are two separate identifiers. A missing element leaves its field null rather
     * than empty, so callers must test for null.
     */
    @field:Element(name = "uid", required = false)
    var uid: String? = null

    @field:Element(name = "cid", required = false)
    var cid: String? = null

    /**
     * accesstoken and newtoken arrive as separate elements. This class holds both side by side and
     * never replaces one with the other itself.
     */
    @field:Element(name = "accesstoken", required = false)
    var accesstoken: String? = null

    @field:Element(name = "newtoken", required = false)
    var newtoken: String? = null

    /**
     * Flags such as haspasscode, firstlogin and hasBiometric are strings, not booleans. Their
     * meaning depends on the exact text the server sends, so any test on them must compare text.
     */
    @field:Element(name = "haspasscode", required = false)
    var haspasscode: String? = null

    @field:Element(name = "state", required = false)
    var state: String? = null

    @field:Element(name = "smstype", required = false)
    var smstype: String? = null

    @field:Element(name = "firstlogin", required = false)
    var firstlogin: String? = null

    @field:Element(name = "device_id", required = false)
    var device_id: String? = null

    @field:Element(name = "provider_id", required = false)
    var provider_id: String? = null

    @field:Element(name = "message", required = false)
    var message: String? = null

    @field:Element(name = "inAppId", required = false)
    var inAppId: String? = null

    @field:Element(name = "inAppMessage", required = false)
    var inAppMessage: String? = null

    @field:Element(name = "badge", required = false)
    var badge: String? = null

    @field:Element(name = "pilot", required = false)
    var pilot: String? = null

    @field:Element(name = "subPilot", required = false)
    var subPilot: String? = null

    /**
     * Names, menus and passwords each come in three variants, one field for each of the suffixes
     * _a, _e and _r. A reader chooses among them itself, because no field here picks one.
     */
    @field:Element(name = "uname_a", required = false)
    var uname_a: String? = null

    @field:Element(name = "uname_e", required = false)
    var uname_e: String? = null

    @field:Element(name = "uname_r", required = false)
    var uname_r: String? = null

    @field:Element(name = "menu_a", required = false)
    var menu_a: String? = null

    @field:Element(name = "menu_e", required = false)
    var menu_e: String? = null

    @field:Element(name = "menu_r", required = false)
    var menu_r: String? = null

    @field:Element(name = "show", required = false)
    var show: String? = null

    @field:Element(name = "birthdate", required = false)
    var birthdate: String? = null

    @field:Element(name = "document", required = false)
    var document: String? = null

    @field:Element(name = "email", required = false)
    var email: String? = null

    @field:Element(name = "phone", required = false)
    var phone: String? = null

    @field:Element(name = "phoneCode", required = false)
    var phoneCode: String? = null

    @field:Element(name = "countryCode", required = false)
    var countryCode: String? = null

    /**
     * transable, operByTemplate, edited, isDepo and isConfirm are likewise kept as text, with no
     * conversion on read.
     */
    @field:Element(name = "transable", required = false)
    var transable: String? = null

    @field:Element(name = "operByTemplate", required = false)
    var operByTemplate: String? = null

    @field:Element(name = "edited", required = false)
    var edited: String? = null

    @field:Element(name = "isDepo", required = false)
    var isDepo: String? = null

    @field:Element(name = "isConfirm", required = false)
    var isConfirm: String? = null

    @field:Element(name = "personnum", required = false)
    var personnum: String? = null

    @field:Element(name = "password_a", required = false)
    var password_a: String? = null

    @field:Element(name = "password_e", required = false)
    var password_e: String? = null

    @field:Element(name = "password_r", required = false)
    var password_r: String? = null

    @field:Element(name = "isBroker", required = false)
    var isBroker: String? = null

    @field:Element(name = "bankday", required = false)
    var bankday: String? = null

    @field:Element(name = "hasBiometric", required = false)
    var hasBiometric: String? = null

    @field:Element(name = "story", required = false)
    var story: String? = null

    @field:Element(name = "isHasMasterCont", required = false)
    var isHasMasterCont: String? = null

    @field:Element(name = "welcome", required = false)
    var welcome: String? = null

    @field:Element(name = "arcaPayState", required = false)
    var arcaPayState: String? = null

    @field:Element(name = "arcaPayAccount", required = false)
    var arcaPayAccount: String? = null

    @field:Element(name = "clientSegment", required = false)
    var clientSegment: String? = null

    /**
     * controlState1 and controlState2 are two independent values, and nothing ties them to docList
     * below.
     */
    @field:Element(name = "controlState1", required = false)
    var controlState1: String? = null

    @field:Element(name = "controlState2", required = false)
    var controlState2: String? = null

    @field:Element(name = "taxpayer", required = false)
    var taxpayer: String? = null

    @field:Element(name = "isZone", required = false)
    var isZone: String? = null

    /**
     * clients is read from a clients wrapper element whose entries are client elements. If the
     * wrapper is absent, the list stays null rather than empty, so callers must check for null
     * before iterating.
     */
    @field:ElementList(name = "clients", entry = "client", required = false)
    var clients: ArrayList<Client>? = null

    /**
     * docList is read the same way from doc entries, each one read as a ControlDoc. An empty
     * docList element gives an empty list, while a missing one leaves the field null.
     */
    @field:ElementList(name = "docList", entry = "doc", required = false)
    var docList: ArrayList<ControlDoc>? = null
}
