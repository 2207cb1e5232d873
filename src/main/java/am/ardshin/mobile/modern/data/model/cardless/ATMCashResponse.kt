/*
 * Models the XML reply to a cardless ATM cash request: a commission and its currency, a status, a
 * document id, and an error code, type and text. Every element is optional and unknown elements
 * are ignored, so a reply with only error fields still parses. Any absent field is left null.
 */
package am.ardshin.mobile.modern.data.model.cardless

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Each value carries the same Simple XML annotation on both the field and the constructor
 * parameter, so the immutable class can be built through its constructor.
 */
@Root(strict = false)
data class ATMCashResponse(
    @field:Element(name = "Commission", required = false)
    @param:Element(name = "Commission", required = false)
    val Commission: String? = null,
    @field:Element(name = "CommissionCurrency", required = false)
    @param:Element(name = "CommissionCurrency", required = false)
    val CommissionCurrency: String? = null,
    @field:Element(name = "status", required = false)
    @param:Element(name = "status", required = false)
    val status: String? = null,
    @field:Element(name = "DocumentId", required = false)
    @param:Element(name = "DocumentId", required = false)
    val DocumentId: String? = null,
    @field:Element(name = "errorCode", required = false)
    @param:Element(name = "errorCode", required = false)
    val errorCode: String? = null,
    @field:Element(name = "errorType", required = false)
    @param:Element(name = "errorType", required = false)
    val errorType: String? = null,
    @field:Element(name = "errorText", required = false)
    @param:Element(name = "errorText", required = false)
    val errorText: String? = null
)
