/*
 * Tells whether a character is a space, punctuation or a symbol (not a letter or digit).
 */
@file:JvmName("CharSymbols")

package unnamed

fun Char.isSymbol(): Boolean = when (Character.getType(this).toByte()) {
    Character.SPACE_SEPARATOR,
    Character.CONNECTOR_PUNCTUATION,
    Character.DASH_PUNCTUATION,
    Character.START_PUNCTUATION,
    Character.END_PUNCTUATION,
    Character.INITIAL_QUOTE_PUNCTUATION,
    Character.FINAL_QUOTE_PUNCTUATION,
    Character.OTHER_PUNCTUATION,
    Character.MATH_SYMBOL,
    Character.CURRENCY_SYMBOL,
    Character.MODIFIER_SYMBOL,
    Character.OTHER_SYMBOL -> true
    else -> this == ' '
}
