/*
 * Holds the parsed reply of a QR payment lookup. It carries transaction, amount, tip, merchant and
 * error fields plus a list of Bonus entries, all optional strings. Each property has matching
 * field and constructor-parameter annotations, so Simple XML can fill the values through the
 * constructor, including read-only ones. Only amount and bonusList are mutable after parsing.
 * Error details are exposed through the ErrorInfo interface.
 */
package am.ardshin.mobile.modern.data.model.qr

import java.util.ArrayList

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

import unnamed.ErrorInfo

/**
 * Unknown elements in the reply are ignored because strict is false.
 */
@Root(strict = false)
data class FindQRPaymentResponse(
    @field:Element(name = "transId", required = false)
    @param:Element(name = "transId", required = false)
    val transId: String? = null,

    @field:Element(name = "qrtype", required = false)
    @param:Element(name = "qrtype", required = false)
    val qrtype: String? = null,

    @field:Element(name = "amount", required = false)
    @param:Element(name = "amount", required = false)
    var amount: String? = null,

    @field:Element(name = "tipAmount", required = false)
    @param:Element(name = "tipAmount", required = false)
    val tipAmount: String? = null,

    @field:Element(name = "tipAccountId", required = false)
    @param:Element(name = "tipAccountId", required = false)
    val tipAccountId: String? = null,

    @field:Element(name = "icon", required = false)
    @param:Element(name = "icon", required = false)
    val icon: String? = null,

    @field:Element(name = "title", required = false)
    @param:Element(name = "title", required = false)
    val title: String? = null,

    @field:Element(name = "address", required = false)
    @param:Element(name = "address", required = false)
    val address: String? = null,

    @field:Element(name = "errorCode", required = false)
    @param:Element(name = "errorCode", required = false)
    val errorCode: String? = null,

    @field:Element(name = "errorType", required = false)
    @param:Element(name = "errorType", required = false)
    val errorType: String? = null,

    @field:ElementList(name = "Bonus", required = false)
    @param:ElementList(name = "Bonus", required = false)
        var bonusList: ArrayList<Bonus>? = null,

    @field:Element(name = "errorText", required = false)
    @param:Element(name = "errorText", required = false)
    val errorText: String? = null

) : ErrorInfo {
    // ErrorInfo reads only errorCode and errorText; errorType is reachable only through its own
    // property.
    override fun getErrCode(): String? = errorCode
    override fun getErrText(): String? = errorText
}
