/*
 * Runs sample text through the field filters via one helper and compares what survives. This shows
 * which scripts, digits and symbols each filter keeps and which it drops.
 */
package am.ardshin.mobile.modern.util

import android.text.SpannedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The filters of the purpose, address and bank-name fields. */
class InputFilterRulesTest {

    /**
     * InputFilter returns null when it accepts the whole source unchanged, so null maps back to
     * the typed text. The empty destination stands for typing into an empty field.
     */
    private fun typed(filter: android.text.InputFilter, text: String): String =
        filter.filter(text, 0, text.length, SpannedString(""), 0, 0)?.toString() ?: text

    @Test
    fun eachLanguageKeepsItsLettersWithDigitsAndSymbols() {
        assertEquals("Rent 5/2024, flat #3", typed(XFilter.lettersAndSymbols, "Rent 5/2024, flat #3"))
        // Letters of another script are dropped, while the space and the Latin letters stay.
        assertEquals("Rent ", typed(XFilter.lettersAndSymbols, "Rent Վարձ"))
        assertEquals("Վարձ rent", typed(XFilter.lettersAndSymbolsArmenian, "Վարձ rent"))
        assertEquals("Аренда ", typed(XFilter.lettersAndSymbolsRussian, "Аренда Վարձ"))
        assertEquals("Վարձ", typed(XPurposeFilter("hy"), "Վարձ"))
        assertEquals("", typed(XPurposeFilter("en"), "Վարձ"))
        assertNull(XFilter.lettersAndSymbols.filter("ok", 0, 2, SpannedString(""), 0, 0))
    }

    @Test
    fun platesAndDecisionNumbersAreCapitalised() {
        val capitalize = am.ardshin.mobile.modern.util.mask.InputFiltersKt.getMCapitalizeInput()
        // The mask filter drops the hyphen and uppercases. CapitalFilter drops the hyphen and
        // space but keeps the case.
        assertEquals("AB1 C", typed(capitalize, "ab-1 c"))
        assertEquals("ab1", typed(unnamed.CapitalFilter(15), "a-b 1"))
    }
}
