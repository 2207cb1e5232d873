/*
 * Formats an amount string from a saved request or template for an amount field.
 */
package am.ardshin.mobile.modern.util

import java.util.Locale

object XAmount {

    /**
     * Gives the amount with two decimals and a dot, without grouping, e.g. "12,500.5" -> "12500.50".
     * Null, blank or non-numeric input gives null.
     */
    @JvmStatic
    fun toAmountFormat(amount: String?): String? {
        val value = amount?.toCleanAmount()?.trim()?.toDoubleOrNull() ?: return null
        return String.format(Locale.US, "%.2f", value)
    }
}
