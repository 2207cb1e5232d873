/*
 * Turns a "dd/MM/yyyy" or "dd/MM/yy" (the history's value date) date into a long date in the app
 * language, e.g. "05/03/2024" or "05/03/24" with "en" -> "05 March 2024".
 */
package am.ardshin.mobile.modern.util

import java.text.SimpleDateFormat
import java.util.Locale

object XDateConverter {

    /**
     * A date that does not parse comes back unchanged.
     */
    fun convertDate(date: String, lang: String): String {
        val locale = Locale(if (lang == "" ) "en" else lang)
        return try {
            val parsed = SimpleDateFormat("dd/MM/yy", Locale.US).apply { isLenient = false }.parse(date)
                ?: return date
            SimpleDateFormat("dd MMMM yyyy", locale).format(parsed)
        } catch (e: Exception) {
            date
        }
    }
}
