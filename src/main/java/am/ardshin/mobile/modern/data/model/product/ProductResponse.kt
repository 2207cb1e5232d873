/*
 * Maps a loosely checked XML response that carries products, choices, exchange rates, payment
 * detail fields and error fields. It also offers two read-only views over the exchange rate list:
 * one looks up a rate's main currency by key, and the other builds a key-to-number-pair map.
 */
package am.ardshin.mobile.modern.data.model.product

import am.ardshin.mobile.modern.data.model.rate.Choice
import am.ardshin.mobile.modern.util.XPair
import am.ardshin.mobile.modern.util.XString

import android.text.TextUtils

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(strict = false)
data class ProductResponse(
        @field:ElementList(inline = true, required = false) var products: ArrayList<Product>? = null,
        @field:ElementList(inline = true, required = false) var choices: ArrayList<Choice>? = null,
        @field:ElementList(name = "exchangeRates", required = false) var exchangeRates: ArrayList<ExchangeRate>? = ArrayList<ExchangeRate>(),
        @field:Element(name = "bindingCardCommiss", required = false) var bindingCardCommiss: String? = null,
        @field:Element(name = "purpose", required = false) var purpose: String? = null,
        @field:Element(name = "valueDate", required = false) var valueDate: String? = null,
        @field:Element(name = "ndoc", required = false) var ndoc: String? = null,

        @field:Element(name = "errorCode", required = false) var errorCode: String? = null,
        @field:Element(name = "errorType", required = false) var errorType: String? = null,
        @field:Element(name = "errorText", required = false) var errorText: String? = null
) {

    /**
     * Has no XML annotation, so it is never filled from the response and keeps false until code
     * sets it.
     */
    var isCash = false

    /**
     * Returns the mainCur of the first rate whose key matches. It returns an empty string when
     * nothing matches, when mainCur is null, or when exchangeRates is null and the !! throw is
     * swallowed.
     */
    fun getMainCur(key: String): String {
        try {
            for (rate in exchangeRates!!) {
                if (key == rate.key) {
                    return rate.mainCur ?: ""
                }
            }
        } catch (ignored: Exception) {
        }

        return ""
    }

    fun getMap(): HashMap<String, XPair<Double, Double>> {
        val map = HashMap<String, XPair<Double, Double>>()

        if (exchangeRates == null) {
            return map
        }

        for (rate in exchangeRates!!) {
            // A rate missing its key, value or show is dropped, so an entry with key "A" and empty
            // show never reaches the map.
            if (TextUtils.isEmpty(rate.key) || TextUtils.isEmpty(rate.value) || TextUtils.isEmpty(rate.show)) {
                continue
            }

            // Pairs value first and show second; a repeated key overwrites the earlier rate's
            // pair.
            map[rate.key ?: ""] = XPair(XString.toDouble(rate.value), XString.toDouble(rate.show))
        }

        return map
    }
}
