/*
 * Random strings for temporary file names and biometric secrets.
 */
package am.ardshin.mobile.modern.util

import java.security.SecureRandom

object XRandom {

    private const val CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    private val random = SecureRandom()

    /**
     * Letters and digits, length characters long.
     */
    @JvmStatic
    fun generateRandomString(length: Int): String {
        val builder = StringBuilder(length)
        repeat(length) { builder.append(CHARS[random.nextInt(CHARS.length)]) }
        return builder.toString()
    }
}
