// One row of the currency calculator: the target currency and the entered amount converted into it.
package unnamed

data class CalcItem(
    val externalId: String,
    val amount: String,
    val isCash: Boolean,
    val isBuy: Boolean
)
