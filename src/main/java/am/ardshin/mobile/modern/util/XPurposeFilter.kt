/*
 * Filters the purpose of a transfer: the letters of the app language ("hy" Armenian, "ru"
 * Russian) and English ones, with digits, spaces and symbols.
 */
package am.ardshin.mobile.modern.util

import android.text.InputFilter
import android.text.Spanned

class XPurposeFilter(lang: String) : InputFilter {

    private val filter: InputFilter = when (lang) {
        "hy" -> XFilter.lettersAndSymbolsArmenian
        "ru" -> XFilter.lettersAndSymbolsRussian
        else -> XFilter.lettersAndSymbols
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? =
        filter.filter(source, start, end, dest, dstart, dend)
}
