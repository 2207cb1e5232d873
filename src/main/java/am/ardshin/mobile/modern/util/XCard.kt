/*
 * Checks a payment card number.
 */
package am.ardshin.mobile.modern.util

object XCard {

    /**
     * Spaces are ignored; the rest must be 16 to 19 digits that pass the Luhn check.
     */
    fun isValidCard(cardNumber: String?): Boolean {
        val number = cardNumber?.replace(" ", "") ?: return false
        if (number.length !in 16..19 || !number.all { it in '0'..'9' }) {
            return false
        }
        var sum = 0
        var double = false
        for (i in number.indices.reversed()) {
            var digit = number[i] - '0'
            if (double) {
                digit *= 2
                if (digit > 9) digit -= 9
            }
            sum += digit
            double = !double
        }
        return sum % 10 == 0
    }
}
