/*
 * One payment card of the client, read from a getClientCards reply and passed between the card
 * screens as a Parcelable. limit is the available balance; bindingCard "1" marks a card of another
 * bank attached to the app. The two flags at the end are screen state only (number or CVV shown).
 */
package am.ardshin.mobile.modern.data.model.card

import android.os.Parcelable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Parcelize
@Root(name = "Card", strict = false)
data class Card(
    @field:Element(name = "id", required = false) @param:Element(name = "id", required = false) val id: String? = null,
    @field:Element(name = "number", required = false) @param:Element(name = "number", required = false) var number: String? = null,
    @field:Element(name = "recid", required = false) @param:Element(name = "recid", required = false) var recid: String? = null,
    @field:Element(name = "type", required = false) @param:Element(name = "type", required = false) var type: String? = null,
    @field:Element(name = "description", required = false) @param:Element(name = "description", required = false) var description: String? = null,
    @field:Element(name = "currency", required = false) @param:Element(name = "currency", required = false) var currency: String? = null,
    @field:Element(name = "limit", required = false) @param:Element(name = "limit", required = false) var limit: String? = null,
    @field:Element(name = "account", required = false) @param:Element(name = "account", required = false) val account: String? = null,
    @field:Element(name = "bindingCard", required = false) @param:Element(name = "bindingCard", required = false) var bindingCard: String? = null,
    @field:Element(name = "bank", required = false) @param:Element(name = "bank", required = false) var bank: String? = null,
    @field:Element(name = "cashBack", required = false) @param:Element(name = "cashBack", required = false) var cashBack: String? = null,
    @field:Element(name = "cvv", required = false) @param:Element(name = "cvv", required = false) var cvv: String? = null,
    @field:Element(name = "dhk", required = false) @param:Element(name = "dhk", required = false) var dhk: String? = null,
    @field:Element(name = "otherDhk", required = false) @param:Element(name = "otherDhk", required = false) var otherDhk: String? = null,
    @field:Element(name = "embname", required = false) @param:Element(name = "embname", required = false) var embname: String? = null,
    @field:Element(name = "expDate", required = false) @param:Element(name = "expDate", required = false) var expDate: String? = null,
    @field:Element(name = "isDigital", required = false) @param:Element(name = "isDigital", required = false) var isDigital: String? = null,
    @field:Element(name = "multipleCard", required = false) @param:Element(name = "multipleCard", required = false) var multipleCard: String? = null,
    @field:Element(name = "ndoc", required = false) @param:Element(name = "ndoc", required = false) var ndoc: String? = null,
    @field:Element(name = "status", required = false) @param:Element(name = "status", required = false) var status: String? = null,
    @field:Element(name = "action", required = false) @param:Element(name = "action", required = false) var action: String? = null,
    @field:Element(name = "actionName", required = false) @param:Element(name = "actionName", required = false) var actionName: String? = null,
    @field:Element(name = "orderId", required = false) @param:Element(name = "orderId", required = false) var orderId: Int? = null,
    @field:Element(name = "orderStatus", required = false) @param:Element(name = "orderStatus", required = false) var orderStatus: String? = null
) : Parcelable {
    // Declared in the class body, so it is part of neither the parcel nor the data-class equals,
    // hashCode, toString and copy. A Card that arrives through a parcel or is made by copy starts
    // with false, and two cards that differ only in these flags compare equal.
    @IgnoredOnParcel
    var isHiddenShown: Boolean = false

    // Same rules as isHiddenShown: this separate CVV visibility flag is not parcelled and not part
    // of equality, so it reads false again on any card rebuilt from a parcel or copy.
    @IgnoredOnParcel
    var isCvvHidenShown: Boolean = false
}
