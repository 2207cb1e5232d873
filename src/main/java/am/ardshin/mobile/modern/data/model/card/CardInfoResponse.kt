/*
 * Maps an XML card-information reply onto a Kotlin data class using the Simple XML framework.
 * Every value, including amounts, dates and flags such as holdSum, issueDate and sendsms, is kept
 * as raw text, with no parsing or validation here. Each constructor parameter and its backing
 * field carry the same annotation, which lets the framework build the object through the
 * constructor and pair each parameter with its field. The error fields sit beside the card fields,
 * so one reply shape covers both success and failure.
 */
package am.ardshin.mobile.modern.data.model.card

import am.ardshin.mobile.modern.data.model.transactions.InfoDetail
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Non-strict mode makes the parser skip elements that have no matching property. Because every
 * element has required = false, an absent element yields null instead of an error, so a reply
 * holding only errorCode, errorType and errorText still parses with all card fields null. The
 * details list is inline: repeated InfoDetail elements sit directly under the root with no
 * wrapping element, and when none appear the list can be null rather than empty.
 */
@Root(strict = false)
data class CardInfoResponse(
        @param:ElementList(inline = true, required = false)
        @field:ElementList(inline = true, required = false)
        val details: ArrayList<InfoDetail>? = null,
        @param:Element(name = "agreementNumber", required = false)
        @field:Element(name = "agreementNumber", required = false)
        var agreementNumber: String?,
        @param:Element(name = "issueDate", required = false)
        @field:Element(name = "issueDate", required = false)
        var issueDate: String?,
        @param:Element(name = "main", required = false)
        @field:Element(name = "main", required = false)
        var main: String?,
        @param:Element(name = "type", required = false)
        @field:Element(name = "type", required = false)
        var type: String?,
        @param:Element(name = "amdAccountNumber", required = false)
        @field:Element(name = "amdAccountNumber", required = false)
        var amdAccountNumber: String?,
        @param:Element(name = "holdSum", required = false)
        @field:Element(name = "holdSum", required = false)
        var holdSum: String?,
        @param:Element(name = "ownerId", required = false)
        @field:Element(name = "ownerId", required = false)
        var ownerId: String?,
        @param:Element(name = "accInfo", required = false)
        @field:Element(name = "accInfo", required = false)
        var accInfo: String?,
        @param:Element(name = "accountOpenDate", required = false)
        @field:Element(name = "accountOpenDate", required = false)
        var accountOpenDate: String?,
        @param:Element(name = "status", required = false)
        @field:Element(name = "status", required = false)
        var status: String?,
        @param:Element(name = "sendsms", required = false)
        @field:Element(name = "sendsms", required = false)
        var sendsms: String?,
        @param:Element(name = "sendemail", required = false)
        @field:Element(name = "sendemail", required = false)
        var sendemail: String?,
        @param:Element(name = "Srvcperkind", required = false)
        @field:Element(name = "Srvcperkind", required = false)
        var Srvcperkind: String?,
        @param:Element(name = "Srvcamount", required = false)
        @field:Element(name = "Srvcamount", required = false)
        var Srvcamount: String?,
        @param:Element(name = "commisgroup", required = false)
        @field:Element(name = "commisgroup", required = false)
        var commisgroup: String?,

        @param:Element(name = "errorCode", required = false)
        @field:Element(name = "errorCode", required = false)
        var errorCode: String?,
        @param:Element(name = "errorType", required = false)
        @field:Element(name = "errorType", required = false)
        var errorType: String?,
        @param:Element(name = "errorText", required = false)
        @field:Element(name = "errorText", required = false)
        var errorText: String?
)
