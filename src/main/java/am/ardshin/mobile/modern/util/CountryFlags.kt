/*
 * The flag of a two-letter country code as emoji (regional indicator letters); any other text
 * gives an empty string.
 */
package am.ardshin.mobile.modern.util

fun String.toFlagEmoji(): String {
    if (length != 2 || !all { it in 'A'..'Z' || it in 'a'..'z' }) return ""
    return uppercase().map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
}
