/*
 * Collects stateless extension helpers for the app. They cover amount strings and zero checks,
 * per-character range tests, view visibility and animation, bottom-sheet sizing for AppDialog,
 * rounding and number formatting, hex digests, and opening a URL in a preferred app. None of the
 * functions share state, and the amount helpers treat the dot as the decimal separator.
 */
@file:JvmName("ExtensionsKt")

package am.ardshin.mobile.modern.util

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.regex.Pattern
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.ceil
import kotlin.math.pow
import kotlin.math.roundToInt
import unnamed.AppDialog
import unnamed.IntentBundle
import kotlin.random.Random
import unnamed.isSymbol

//Adds "0" digit if second digit is missing after comma .
fun String.addAmountZeros(): String {
    // An empty string stays empty, and a value with no dot gets ".00" appended, e.g. "12" ->
    // "12.00".
    return if (this.isEmpty()) {
        ""
    } else {
        if (!this.contains(".")) {
            "$this.00"
        } else {
            // This counts the digits after the first dot. Any count below two gets exactly one
            // zero, so "12.5" -> "12.50" but "12." -> "12.0".
            val size = this.length - this.indexOf(".") - 1

            when {
                size < 2 -> {
                    "$this" + "0"
                }

                else -> {
                    this
                }
            }
        }
    }
}

infix fun Context.checkPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED


/**
 * Like the two functions below, it returns true at the first char whose code lies in the inclusive
 * range. An empty string gives false.
 */
fun String.containsArmenian(): Boolean {
    this.forEach { char ->
        if (char.code in 1329..1414) {
            return true
        }
    }
    return false
}

fun String.containsEnglish(): Boolean {
    this.forEach { char ->
        if (char.code in 65..122) {
            return true
        }
    }
    return false
}

fun String.containsRussian(): Boolean {
    this.forEach { char ->
        if (char.code in 1040..1103) {
            return true
        }
    }
    return false
}

/**
 * Passes only ASCII digits and letters, chars accepted by isSymbol and the listed code ranges, and
 * an empty string passes. Space (code 32) is in no range, so it passes only if isSymbol accepts
 * it.
 */
fun String.isEnglishAndSymbolsOnly(): Boolean {
    this.forEach { char ->
        when {
            char in '0'..'9' -> {}

            char in 'a'..'z' -> {}

            char in 'A'..'Z' -> {}

            char.isSymbol() -> {}

            char.code in 33..47 -> {}

            char.code in 58..64 -> {}

            char.code in 91..96 -> {}

            char.code in 123..126 -> {}

            else -> return false
        }
    }
    return true
}

fun String.isEnglishAndRussianAndSymbolsOnly(): Boolean {
    this.forEach { char ->
        when {
            // isLetterOrDigit is Unicode-wide, so letters and digits of every script pass at this
            // branch.
            char.isLetterOrDigit() -> {}

            char.isSymbol() -> {}

            char.code in 33..47 -> {}

            char.code in 58..64 -> {}

            char.code in 91..96 -> {}

            char.code in 123..126 -> {}

            char.code in 1024..1279 -> {}

            else -> return false
        }
    }
    return true
}

@Throws(IOException::class)
fun String.removeDigitsUsingFilter(): String {
    return this.filter { char -> !char.isDigit() }
}

fun String.startsWithDigit(): Boolean = this.isNotEmpty() && this[0].isDigit()

/**
 * This needs a dot in the next-to-last position followed by a digit: "1.5" passes, while "1.50"
 * and "1." do not.
 */
fun String.endsWithDotAndDigit(): Boolean = this.length >= 2 && this[this.length - 2] == '.' && this[this.lastIndex].isDigit()

/**
 * Strips one trailing suffix: "5.00" -> "5" and "5.0" -> "5", while "5.50" stays unchanged.
 */
fun String.removeZeros(): String = this.removeSuffix(".00").removeSuffix(".0")

fun String.isValidEmail(): Boolean {
    // The pattern needs a local part, an @, a domain, and a final dot followed by two or more
    // ASCII letters. It is recompiled on every call.
    val regex = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$"
    val pattern = Pattern.compile(regex)
    return pattern.matcher(this).matches()
}

fun String.toCleanAmount(): String = this.replace(",", "")

fun String.isNotZeroAmount(): Boolean {
    // This matches exact strings only, so "00" or "0.000" count as non-zero. isZeroAmount checks
    // the same five strings and returns the opposite.
    return when (this) {
        "" -> {
            false
        }

        "0" -> {
            false
        }

        "0.0" -> {
            false
        }

        "0.00" -> {
            false
        }

        "0." -> {
            false
        }

        else -> {
            true
        }
    }
}

fun String.isZeroAmount(): Boolean {
    return when (this) {
        "" -> {
            true
        }

        "0" -> {
            true
        }

        "0." -> {
            true
        }

        "0.0" -> {
            true
        }

        "0.00" -> {
            true
        }

        else -> {
            false
        }
    }
}

fun View.showHide(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

fun View.makeGone() {
    visibility = View.GONE
}

fun View.startShakingAnimation() {
    // The view swings between -2 and +2 px on translationX, 150 ms per leg, reversing with no end
    // count.
    val maxTranslation = 2f // Max translation in pixels

    val animator = ObjectAnimator.ofFloat(this, "translationX", -maxTranslation, maxTranslation).apply {
        repeatCount = ObjectAnimator.INFINITE
        repeatMode = ObjectAnimator.REVERSE
        duration = 150
        startDelay =  Random.Default.nextLong(duration)

    }

    // Start the animation
    animator.start()
}

fun TextView.underline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

@ColorInt
fun Context.toColor(@ColorRes color: Int): Int {
    return getColor(color)
}

fun AppDialog.expandToHalf() {
    // Precondition: the dialog must contain the Material bottom-sheet container with a
    // BottomSheetBehavior. Otherwise the !! throws NullPointerException or
    // BottomSheetBehavior.from throws IllegalArgumentException.
    val bottomSheet = findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
    bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
    val behavior = BottomSheetBehavior.from(bottomSheet!!)
    // Sizes the sheet to its content with an automatic peek, opens it expanded and lets it
    // collapse or be dragged away.
    behavior.isFitToContents = true
    behavior.skipCollapsed = false;
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
    behavior.isHideable = true
    behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
}

fun AppDialog.expandToMax() {
    val bottomSheet = findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
    bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
    val behavior = BottomSheetBehavior.from(bottomSheet!!)
    // A peek height of the full screen height makes even the collapsed state cover the screen, and
    // disabling hiding stops swipe-dismiss.
    behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
    behavior.isHideable = false
    behavior.expandedOffset = 0
}

fun Double.roundToCeil(decimalPlaces: Int = 0): Double {
    // Scales, takes the ceiling and scales back. With 2 places, 1.231 -> ceil(123.1) = 124 ->
    // 1.24. With -1 places, 123 -> 130.
    val roundOff = 10.0.pow(decimalPlaces)
    return ceil(this * roundOff) / roundOff
}

fun Double.formatAmount(precision: Int = 0): String {
    // Positive precision formats with Locale.US, so the separator is a dot with no grouping. Zero
    // or negative precision rounds to an integer, e.g. 2.5 -> "3".
    val value = if (precision > 0) {
        String.format(Locale.US, "%." + precision + "f", this)
    } else {
        this.roundToInt().toString()
    }
    return value
}

@Throws(NoSuchAlgorithmException::class)
fun sha256(input: String): String {
    val digest = MessageDigest.getInstance("SHA-256")
    val hash = digest.digest(input.toByteArray(StandardCharsets.UTF_8))
    val hexString = StringBuilder()
    // Each byte becomes two lowercase hex digits, 64 characters in all.
    for (byte in hash) {
        hexString.append(String.format("%02x", byte))
    }
    return hexString.toString()
}

/** One byte as two lowercase hex digits, the encoding sha256 uses. */
fun byteToHex(byte: Byte): String = String.format("%02x", byte)

fun Int.formatAsTime(): String {
    // Values below 10 get one leading zero: 5 -> "05", while 12 stays "12".
    val value = if (this < 10) {
        "0${this}"
    } else {
        "${this}"
    }
    return value
}

fun String?.toFlagEmoji(): String {
    return when {
        this == null -> {
            ""
        }

        // Each letter is shifted into the Unicode regional-indicator block, where 'A' maps to
        // 0x1F1E6, so two letters render as a flag. Other lengths and non-letters come back
        // unchanged, and null gives "".
        this.length == 2 -> {
            val alpha = this.uppercase()
            val codePoint1 = alpha.codePointAt(0) - 'A'.code + 0x1F1E6
            val codePoint2 = alpha.codePointAt(1) - 'A'.code + 0x1F1E6
            if (alpha[0].isLetter() && alpha[1].isLetter()) {
                val emojiBuilder = StringBuilder()
                emojiBuilder.appendCodePoint(codePoint1)
                emojiBuilder.appendCodePoint(codePoint2)
                emojiBuilder.toString()
            } else {
                this
            }
        }

        else -> {
            this
        }
    }
}

fun String.toSHA256HMAC(secret: String): String {
    // Keys HMAC-SHA256 with the UTF-8 bytes of secret and signs the receiver's UTF-8 bytes. The
    // result is 64 lowercase hex characters.
    val sha256_HMAC = Mac.getInstance("HmacSHA256")
    val secret_key = SecretKeySpec(secret.toByteArray(StandardCharsets.UTF_8), "HmacSHA256")
    sha256_HMAC.init(secret_key)
    val result = sha256_HMAC.doFinal(this.toByteArray(StandardCharsets.UTF_8))
    return result.joinToString("") { "%02x".format(it) }
}

fun md5(input: String): String {
    // Uses the same hex encoding as sha256, giving 32 characters. Any exception is printed and
    // yields "".
    return try {
        val md = MessageDigest.getInstance("MD5")
        val digest = md.digest(input.toByteArray(StandardCharsets.UTF_8))
        val md5Hash = StringBuilder()
        for (byte in digest) {
            md5Hash.append(String.format("%02x", byte))
        }
        md5Hash.toString()
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun Context.openSocialMedia(url: String, packageName: String? = null) {
    val context = this

    val intent = Intent(Intent.ACTION_VIEW, url.toUri())
    // This pin is used only on the installed-app path, because the other path launches the intent
    // from IntentBundle instead.
    if (url.contains("m.me")) {
        intent.setPackage("com.facebook.orca")
    }

    var isAppInstalled = false

    // NameNotFoundException means the package is absent. Only a found package gets the intent
    // pinned to it.
    if (packageName != null) {
        isAppInstalled = try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

        if (isAppInstalled) {
            intent.setPackage(packageName)
        }
    }


    try {
        if (isAppInstalled) {
            context.startActivity(intent)
        } else {
            // Without a confirmed app, the launch uses IntentBundle's intent and options, with the
            // URL as data.
            val options = IntentBundle(2).pack()
            options.intent.data = url.toUri()
            context.startActivity(options.intent, options.options)
        }

    } catch (e: Exception) {
        // After a failed launch with a package requested, one retry uses a plain VIEW intent kept
        // out of recents. Other failures are only printed.
        if (packageName != null) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, url.toUri()).apply { addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS) }
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            e.printStackTrace()
        }
    }
}
