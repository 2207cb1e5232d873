/*
 * One debit card the client can order: its payment system and type, picture, texts and whether it
 * is the selected one; the shipment screen reads its title, sub-type (its payment system) and id.
 */
package unnamed

class OpenDebitCardItem {
    var paymentSystem: String = ""
    var cardType: String = ""
    var imageRes: Int = 0
    var message: String = ""
    var name: String = ""
    var fullText: String = ""
    var isSelected: Boolean = false
    var title: String? = null
    val cardSubType: String? get() = paymentSystem
    var cardId: String? = null
    var isExpanded: Boolean = false

    override fun toString(): String = "OpenDebitCardItem(paymentSystem=$paymentSystem, cardType=$cardType, selected=$isSelected)"
}
