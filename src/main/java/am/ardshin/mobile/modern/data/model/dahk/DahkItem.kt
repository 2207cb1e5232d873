/*
 * Plain holder whose fields are all nullable; type defaults to 0 and the rest default to null.
 */
package am.ardshin.mobile.modern.data.model.dahk

data class DahkItem(
    val code: String? = null,
    val amountStr: String? = null,
    val amount: Int? = null,
    val date: String? = null,
    val type: Int? = 0
)
