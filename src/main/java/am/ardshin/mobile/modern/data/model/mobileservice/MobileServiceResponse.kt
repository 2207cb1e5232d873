/*
 * Maps an XML reply that may hold Diction entries, card types and optional error fields; any
 * absent part stays null.
 */
package am.ardshin.mobile.modern.data.model.mobileservice

import am.ardshin.mobile.modern.data.model.card.CardType

import java.util.ArrayList

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

import unnamed.ErrorInfo

/**
 * Diction elements sit directly under the root with no wrapper, while card types must be wrapped
 * in a CardTypes element.
 */
@Root(strict = false)
data class MobileServiceResponse(
        @field:ElementList(inline = true, required = false) @param:ElementList(inline = true, required = false)
        var dictions: ArrayList<Diction>?,

        @field:ElementList(inline = false, name = "CardTypes", required = false) @param:ElementList(inline = false, name = "CardTypes", required = false)
        var cardTypes: ArrayList<CardType>?,

        @field:Element(name = "errorCode", required = false) @param:Element(name = "errorCode", required = false)
        val errorCode: String? = null,

        @field:Element(name = "errorType", required = false) @param:Element(name = "errorType", required = false)
        val errorType: String? = null,

        @field:Element(name = "errorText", required = false) @param:Element(name = "errorText", required = false)
        val errorText: String? = null
) : ErrorInfo {
    /**
     * ErrorInfo exposes only errorCode and errorText, not errorType.
     */
    override fun getErrCode(): String? {
        return errorCode
    }

    override fun getErrText(): String? {
        return errorText
    }
}
