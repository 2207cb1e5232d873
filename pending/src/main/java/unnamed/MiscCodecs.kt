/*
 * Gathers unrelated small handlers behind one class: a component factory, a JPEG transcoder, a
 * SHA-256 digest source, a settings JSON parser, a ByteBuffer file encoder, a colour reader for
 * JSON numbers and a retrying file lock. The instance id matters only in create, which uses it to
 * choose what to build. The companion holds seven shared instances and URL helpers. percentEncode
 * and percentDecode first scan for a character that needs work and return a plain substring when
 * there is none. parseQuery and joinQuery convert between a query string and a flat name, value,
 * name, value list.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import kotlinx.coroutines.delay
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.nio.channels.FileLock
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.Executor

class MiscCodecs(val id: Int) : ValueEvaluator, LifecycleListener, Factory,
    Callback2,
    StartupListener, EventLogger, ResultTransform, DigestProvider, SettingsParser,
    ResourceRecycler, ModelLoaderFactory, Encoder {

    /**
     * Builds an instance with id 0 from a set that must be empty; any element makes the
     * constructor throw the error from Failures.unexpectedElement.
     */
    constructor(set: Set<*>) : this(0) {
        HashMap<Any?, Any?>()
        HashMap<Any?, Any?>()
        val iterator = set.iterator()
        // A non-empty set is rejected
        if (iterator.hasNext()) {
            throw Failures.unexpectedElement(iterator)
        }
    }

    /**
     * The bundle is never read; the only effect is a message when the tag is loggable at debug
     * level (3).
     */
    override fun logEvent(bundle: Bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d(
                "FirebaseCrashlytics",
                "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
                null
            )
        }
    }

    override fun removeListener(lifecycleOwner2: LifecycleOwner2) {}

    /**
     * Starts the owner at once; removeListener does nothing, so nothing stays registered.
     */
    override fun addListener(lifecycleOwner2: LifecycleOwner2) {
        lifecycleOwner2.onStart()
    }

    override fun create(componentContainer: ComponentContainer): Any {
        // id 2 wraps the executor registered under the BlockingEventDispatcher qualifier, and the
        // !! throws if the container returns null. Every other id builds a fresh instance from the
        // set of BackgroundEventHandler entries, which only succeeds when that set is empty.
        when (this.id) {
            2 -> {
                val executor =
                    componentContainer.get(TypeRef(BlockingEventDispatcher::class.java, Executor::class.java)) as Executor?
                return ExecutorWrapper(executor!!)
            }

            else -> {
                val set = componentContainer.setOf(TypeRef.of(BackgroundEventHandler::class.java))
                return MiscCodecs(set)
            }
        }
    }

    /**
     * Compresses at JPEG quality 100 into memory and recycles the source only after compress has
     * read the bitmap; the returned resource holds just the bytes.
     */
    override fun transcode(resource: BitmapResource, options: EncodeOptions): BitmapResource {
        val byteArrayOutputStream = ByteArrayOutputStream()
        (resource.get() as Bitmap).compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        resource.recycle()
        return ResourceWrapper(byteArrayOutputStream.toByteArray())
    }

    /**
     * Returns null after reporting when no SHA-256 provider exists, so callers must handle a
     * missing digest.
     */
    override fun createDigest(): Any? {
        try {
            return Sha256Digest(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            Logger.report(e)
            return null
        }
    }

    /**
     * Missing keys fall back to defaults: 3600-second cache, 10 uploads per minute, backoff base
     * 1.2, 60-second steps, 8 custom exception events. A missing "features" object makes
     * getJSONObject throw JSONException, while a missing "session" object just uses the defaults.
     */
    override fun parseSettings(settingsContext: SettingsContext, jsonObject: JSONObject): AppSettings {
        jsonObject.optInt("settings_version", 0)
        val seconds: Int
        val milliseconds: Long
        val uploadRatePerMinute: Double
        val backoffBase: Double
        seconds = jsonObject.optInt("cache_duration", 3600)
        uploadRatePerMinute = jsonObject.optDouble("on_demand_upload_rate_per_minute", 10.0)
        backoffBase = jsonObject.optDouble("on_demand_backoff_base", 1.2)
        val backoffStepSeconds = jsonObject.optInt("on_demand_backoff_step_duration_seconds", 60)
        val maxCustomExceptionEvents: Int
        val session: SessionSettings
        if (jsonObject.has("session")) {
            maxCustomExceptionEvents = jsonObject.getJSONObject("session").optInt("max_custom_exception_events", 8)
            session = SessionSettings(maxCustomExceptionEvents, 7)
        } else {
            maxCustomExceptionEvents = JSONObject().optInt("max_custom_exception_events", 8)
            session = SessionSettings(maxCustomExceptionEvents, 7)
        }
        val features = jsonObject.getJSONObject("features")
        val collectReports = features.optBoolean("collect_reports", true)
        val collectAnrs = features.optBoolean("collect_anrs", false)
        val collectBuildIds = features.optBoolean("collect_build_ids", false)
        val featureFlags = FeatureFlags(collectReports, collectAnrs, collectBuildIds)
        // An explicit expires_at wins; otherwise 3600 seconds gives now + 3,600,000 ms, with 1000L
        // keeping the product in Long.
        if (jsonObject.has("expires_at")) {
            milliseconds = jsonObject.optLong("expires_at")
        } else {
            milliseconds = System.currentTimeMillis() + seconds * 1000L
        }
        return AppSettings(milliseconds, session, featureFlags, uploadRatePerMinute, backoffBase, backoffStepSeconds)
    }

    /**
     * Retries only on the deadlock error, doubling the wait from 10 ms: waits of 10, 20 … 40960 ms
     * make 13 retries, about 81.9 seconds in all, and then the doubled wait of 81920 passes the
     * limit and one last blocking lock is tried. Any other IOException is rethrown at once.
     */
    suspend fun lockFileWithRetry(stream: FileOutputStream): FileLock {
        var delayMillis = 10L
        while (delayMillis <= 60000) { // 1 minute
            try {
                return stream.channel.lock()
            } catch (e: IOException) {
                // "Resource deadlock would occur" is EDEADLK: wait and try again
                if (e.message?.contains("Resource deadlock would occur") == true) {
                    delay(delayMillis)
                    delayMillis *= 2
                } else {
                    throw e
                }
            }
        }
        return stream.channel.lock() // Final attempt, blocking
    }

    /**
     * Casts to MutableList, so any other argument throws ClassCastException.
     */
    override fun reset(o: Any) {
        (o as MutableList<*>).clear()
    }

    override fun createRule(ctx: BackendCreationContext): ModelLoader<*, *> {
        return UriModelLoader(
            ctx.build(
                Uri::class.java,
                InputStream::class.java
            ), 0
        )
    }

    /**
     * Reports failure as false instead of throwing; the IOException is logged only when debug
     * logging is on for the tag.
     */
    override fun encode(o: Any, file: File, options: EncodeOptions): Boolean {
        val byteBuffer = o as ByteBuffer
        try {
            ByteBufferFiles.toFile(byteBuffer, file)
            return true
        } catch (e: IOException) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
            return false
        }
    }

    /**
     * When peek() returns 1, the numbers sit in an array that is opened and closed around the
     * reads. A fourth number is read as alpha only when peek() returns 7; otherwise alpha is 1.0.
     * Example: [1, 0.5, 0] scales to 255, 127.5 and 0, and toInt truncates 127.5 to 127.
     */
    override fun evaluate(reader: JsonReader2, scale: Float): Any {
        val isArray = reader.peek() == 1
        if (isArray) {
            reader.beginArray()
        }
        var red = reader.nextDouble()
        var green = reader.nextDouble()
        var blue = reader.nextDouble()
        var alpha = if (reader.peek() == 7) reader.nextDouble() else 1.0
        if (isArray) {
            reader.endArray()
        }
        // Components given in the 0..1 range are scaled to 0..255
        if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
            red *= 255.0
            green *= 255.0
            blue *= 255.0
            // Alpha is scaled only together with the colour channels, so [200, 100, 50, 0.5] keeps
            // alpha 0.5, which truncates to 0.
            if (alpha <= 1.0) {
                alpha *= 255.0
            }
        }
        return Color.argb(alpha.toInt(), red.toInt(), green.toInt(), blue.toInt())
    }

    companion object {
        /**
         * Seven shared instances with ids 1 to 7; in the shown methods only create reads the id,
         * and only 2 takes its own branch.
         */
        val typeOne: MiscCodecs
        val typeTwo: MiscCodecs
        val typeThree: MiscCodecs
        val typeFour: MiscCodecs
        val typeFive: MiscCodecs
        val typeSix: MiscCodecs
        val typeSeven: MiscCodecs

        init {
            typeOne = MiscCodecs(1)
            typeTwo = MiscCodecs(2)
            typeThree = MiscCodecs(3)
            typeFour = MiscCodecs(4)
            typeFive = MiscCodecs(5)
            typeSix = MiscCodecs(6)
            typeSeven = MiscCodecs(7)
        }

        /**
         * Opens the URL through the performance wrapper, sends a GET and connects before
         * returning, so bad URLs and connection failures surface here as exceptions.
         */
        fun openConnection2(s: String): ResponseCloser {
            val urlConnection =
                FirebasePerfUrlConnection.instrument(URL(s).openConnection()) as HttpURLConnection
            urlConnection.requestMethod = "GET"
            urlConnection.connect()
            return ResponseCloser(urlConnection, 0)
        }

        fun percentEncode(
            s: String,
            start: Int = 0,
            end: Int = s.length,
            charsToEncode: String,
            allowEscapes: Boolean = false,
            requireValidEscape: Boolean = false,
            keepPlus: Boolean = false,
            allowNonAscii: Boolean = false
        ): String {
            // The first pass only scans. index stops at the first code point that needs work, and
            // Character.charCount moves it past both chars of a surrogate pair.
            var index = start
            while (index < end) {
                val codePoint = s.codePointAt(index)
                if (codePoint < 32 || codePoint == 127
                    || (codePoint >= 128 && !allowNonAscii)
                    || charsToEncode.contains(codePoint.toChar())
                    || (codePoint == 37
                            && (!allowEscapes || (requireValidEscape && !isPercentEscape(index, end, s))))
                    || (codePoint == 43 && (keepPlus))
                ) break
                index += Character.charCount(codePoint)
            }
            if (index >= end) return s.substring(start, end) // Quick exit for the common case.

            val result = Buffer()
            result.writeRange(start, index, s)

            var encodedBytes: Buffer? = null
            while (index < end) {
                val codePoint = s.codePointAt(index)
                // When escapes are allowed, tab, newline, form feed and carriage return are
                // dropped entirely rather than encoded.
                if (!allowEscapes
                    || (codePoint != 0x09 /* \t */
                            && codePoint != 0x0a /* \n */
                            && codePoint != 0x0c /* \f */
                            && codePoint != 0x0d /* \r */)
                ) {
                    if (codePoint == 0x2b && (keepPlus)) {
                        // '+' stays as is when escapes are allowed, otherwise it becomes '%2B'.
                        result.writeString(if (allowEscapes) "+" else "%2B")
                    } else if (codePoint < 0x20 /* disallow < 0x20 */
                        || codePoint == 0x7f
                        || codePoint >= 0x80 && !allowNonAscii
                        || charsToEncode.contains(codePoint.toChar())
                        || (codePoint == 0x25
                                && (!allowEscapes || (requireValidEscape && !isPercentEscape(
                            index,
                            end,
                            s
                        ))))
                    ) {
                        // Percent encode this character.
                        if (encodedBytes == null) {
                            // Created once and reused; each character's bytes are drained fully
                            // before the next is written, so the buffer is empty between
                            // characters.
                            encodedBytes = Buffer()
                        }
                        encodedBytes.writeCodePoint(codePoint)
                        while (!encodedBytes.isExhausted()) {
                            // Masking with 0xff makes the byte unsigned. Its high four bits and
                            // low four bits each pick a character from HexDigits.digits, giving
                            // '%' plus two characters per byte.
                            val b = encodedBytes.readByte().toInt() and 0xff
                            result.writeByte('%'.code)
                            result.writeByte(HexDigits.digits[b shr 4 and 0xf].code)
                            result.writeByte(HexDigits.digits[b and 0xf].code)
                        }
                    } else {
                        // This character doesn't need encoding. Just copy it over.
                        result.writeCodePoint(codePoint)
                    }
                }
                index += Character.charCount(codePoint)
            }

            return result.readString()
        }

        /**
         * i + 2 < i1 requires both digits to lie before the end index, so a trailing "%4" is not
         * an escape.
         */
        fun isPercentEscape(i: Int, i1: Int, s: String): Boolean {
            // Make sure "i" is the index of a percent sign followed by two hex digits.
            return (i + 2 < i1 && s.get(i) == '%'
                    && HexUtils.decodeHexDigit(s.get(i + 1)) != -1
                    && HexUtils.decodeHexDigit(s.get(i + 2)) != -1)
        }

        fun percentDecode(
            s: String,
            start: Int = 0,
            end: Int = s.length,
            plusAsSpace: Boolean = false
        ): String {
            var index = start
            while (index < end) {
                val c = s.get(index)
                if (c == '%' || (c == '+' && (plusAsSpace))) {
                    // Slow path: the character at i requires decoding!
                    val out = Buffer()
                    out.writeRange(start, index, s)
                    while (index < end) {
                        val codePoint = s.codePointAt(index)
                        // Needs both hex digits before end; a '%' without two valid digits, such
                        // as "%zz", falls through and is written as a literal '%'. Example: "%2B"
                        // gives d1 2 and d2 11, so the byte is (2 shl 4) + 11 = 43.
                        if (codePoint == 0x25 && index + 2 < end) {
                            val d1 = HexUtils.decodeHexDigit(s.get(index + 1))
                            val d2 = HexUtils.decodeHexDigit(s.get(index + 2))
                            if (d1 != -1 && d2 != -1) {
                                out.writeByte((d1 shl 4) + d2)
                                index += 2
                                index += Character.charCount(codePoint)
                                continue
                            }
                        } else if (codePoint == 0x2b && (plusAsSpace)) {
                            out.writeByte(' '.code)
                            index++
                            continue
                        }
                        out.writeCodePoint(codePoint)
                        index += Character.charCount(codePoint)
                    }
                    return out.readString()
                }
                index++
            }

            // Fast path: no characters required decoding.
            return s.substring(start, end)
        }

        /**
         * Produces a flat list alternating name and value, with null where no '=' comes before the
         * next '&'. Example: "a=1&b" gives ["a", "1", "b", null]. Because the loop runs while pos
         * <= length, an empty string gives ["", null] and a trailing '&' adds "" with null.
         */
        fun parseQuery(s: String): ArrayList<String?> {
            val result = ArrayList<String?>()
            var pos = 0
            while (pos <= s.length) {
                var ampersandOffset = s.indexOf('&', pos)
                if (ampersandOffset == -1) ampersandOffset = s.length

                val equalsOffset = s.indexOf('=', pos)
                // An '=' after the next '&' belongs to a later pair, so "a&b=2" gives "a" with
                // null here.
                if (equalsOffset == -1 || equalsOffset > ampersandOffset) {
                    result.add(s.substring(pos, ampersandOffset))
                    result.add(null) // No value for this name.
                } else {
                    result.add(s.substring(pos, equalsOffset))
                    result.add(s.substring(equalsOffset + 1, ampersandOffset))
                }
                pos = ampersandOffset + 1
            }
            return result
        }

        /**
         * Reverses parseQuery, appending names and values as given with no encoding: ["a", "1",
         * "b", null] becomes "a=1&b". The list must have even length, or list[b + 1] throws
         * IndexOutOfBoundsException.
         */
        fun joinQuery(list: List<String?>, builder: StringBuilder) {
            for (b in 0 until list.size step 2) {
                val name = list[b]
                val value = list[b + 1]
                if (b > 0) builder.append('&')
                builder.append(name)
                if (value != null) {
                    builder.append('=')
                    builder.append(value)
                }
            }
        }
    }
}
