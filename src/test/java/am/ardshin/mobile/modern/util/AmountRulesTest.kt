/*
 * Checks the string and number helpers behind amount entry, card and e-mail checks, and dates.
 * Each test calls a helper with sample inputs and compares the exact result. The tests share no
 * state and can run in any order. Each assertion is a worked example of one rule, so changing a
 * helper in a way that alters one of these strings changes it for every screen that uses that
 * helper.
 */
package am.ardshin.mobile.modern.util

import am.ardshin.mobile.modern.util.mask.CommaSeparatedText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The amount rules that the payment and transfer screens rest on. */
class AmountRulesTest {

    @Test
    fun amountTextIsCleanedAndPadded() {
        // Grouping commas are stripped before parsing. Padding fills the fraction to two decimals,
        // and an empty amount stays empty rather than becoming 0.00.
        assertEquals("12500.5", "12,500.5".toCleanAmount())
        assertEquals("12.00", "12".addAmountZeros())
        assertEquals("12.50", "12.5".addAmountZeros())
        assertEquals("12.25", "12.25".addAmountZeros())
        assertEquals("", "".addAmountZeros())
        // Only an all-zero fraction is removed: 5.00 becomes 5, while 5.50 keeps its trailing
        // zero.
        assertEquals("5", "5.00".removeZeros())
        assertEquals("5.50", "5.50".removeZeros())
    }

    @Test
    fun amountsAreGroupedByThousands() {
        assertEquals("1,234,567.89", CommaSeparatedText.getDecimalFormattedString("1234567.89"))
        // A trailing dot survives grouping, so a half-typed 1234. is not cut. The whole-number
        // form drops the fraction, and null yields an empty string.
        assertEquals("1,234.", CommaSeparatedText.getDecimalFormattedString("1234."))
        assertEquals("1,234", CommaSeparatedText.getWholeFormattedString("1234.56"))
        assertEquals("", CommaSeparatedText.getDecimalFormattedString(null))
    }

    @Test
    fun zeroAmountsAreRecognised() {
        // An empty field and a lone dot count as zero, so an untyped field and a typed zero are
        // handled alike.
        for (zero in listOf("", "0", "0.", "0.0", "0.00")) {
            assertTrue(zero, zero.isZeroAmount())
            assertFalse(zero, zero.isNotZeroAmount())
        }
        assertTrue("0.01".isNotZeroAmount())
        assertFalse("10".isZeroAmount())
    }

    @Test
    fun amountsAreFormattedAndRounded() {
        // 1.231 rounded up at two places gives 1.24, not 1.23. 2.5 formatted with no decimals
        // gives 3, and 5 as time is padded to 05.
        assertEquals("1.24", 1.231.roundToCeil(2).formatAmount(2))
        assertEquals("3", 2.5.formatAmount())
        assertEquals("05", 5.formatAsTime())
        assertEquals("12500.50", XAmount.toAmountFormat("12,500.5"))
        assertEquals("0.00", XAmount.toAmountFormat("0"))
        // Null and unparsable text both give null rather than 0.00.
        assertNull(XAmount.toAmountFormat(null))
        assertNull(XAmount.toAmountFormat("abc"))
    }

    @Test
    fun ratesAndNumbersAreReadAndSpaced() {
        assertEquals(12500.5, XString.toDouble("12,500.5"), 0.0)
        // Null reads as 0.0. Spacing every two characters leaves an odd last digit on its own.
        assertEquals(0.0, XString.toDouble(null), 0.0)
        assertEquals("4111 1111 1111 1111", XString.separateCardNum("4111111111111111"))
        assertEquals("77 12 34 56", XString.INSTANCE.addSpaceEveryTwoCharacters("77123456"))
        assertEquals("77 12 34 5", XString.INSTANCE.addSpaceEveryTwoCharacters("7712345"))
    }

    @Test
    fun cardNumbersPassTheLuhnCheck() {
        assertTrue(XCard.isValidCard("4111 1111 1111 1111"))
        assertTrue(XCard.isValidCard("5555555555554444"))
        // Changing only the last digit breaks the Luhn sum. Spaces in the first number are
        // accepted.
        assertFalse(XCard.isValidCard("4111111111111112"))
        assertFalse(XCard.isValidCard("411111111111"))
        assertFalse(XCard.isValidCard(null))
    }

    @Test
    fun emailsAndScriptsAreChecked() {
        assertTrue("user.name@mail.am".isValidEmail())
        // A domain without a dot fails. The Latin-only check rejects Cyrillic, which the mixed
        // check accepts.
        assertFalse("user@mail".isValidEmail())
        assertTrue("John Smith, 5".isEnglishAndSymbolsOnly())
        assertFalse("Иван".isEnglishAndSymbolsOnly())
        assertTrue("Иван Smith".isEnglishAndRussianAndSymbolsOnly())
        assertTrue("Երևան".containsArmenian())
        assertTrue("Москва".containsRussian())
        assertFalse("Yerevan".containsArmenian())
    }

    @Test
    fun transferDateIsWrittenInTheAppLanguage() {
        assertEquals("05 March 2024", XDateConverter.convertDate("05/03/2024", "en"))
        assertEquals("not a date", XDateConverter.convertDate("not a date", "en"))
        // The month is passed zero-based: 2 gives 03 and 11 gives 12. Text that convertDate cannot
        // parse comes back unchanged.
        assertEquals("05/03/2024", XDate.toDate(5, 2, 2024))
        assertEquals("15/12/2024", XDate.toDate(15, 11, 2024))
    }
}
