/*
 * Translates backend codes, service ids, product ids, currency codes and card descriptions into
 * Android resource ids, drawables, display strings and colours through fixed when-tables. Most
 * methods are stand-alone lookups with a fallback for unknown input. The service-name helpers read
 * the shared App.mServiceList, and getCardImage reads App.mCardTypes. Currency symbols flow from
 * getCurrencySymbol through getCurrencyByCode for numeric codes, then a fixed table, then
 * resolveDynamicSymbol, which tries ICU, then java.util.Currency over candidate locales, then a
 * last fixed table, with isValidVisualSymbol and sanitizeSymbol filtering every candidate. Two
 * concurrent maps memoise currency symbols and card images for the lifetime of the instance.
 */
package am.ardshin.mobile.modern.util

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.icu.util.Currency
import android.icu.util.ULocale
import android.os.Build
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern

/**
 * Holds no state except two memo caches, so each instance keeps its own caches. The maps are
 * ConcurrentHashMap, so several threads can share one instance for lookups.
 */
class XMap {
    /**
     * Card image memo keyed by the trimmed code and description joined with a pipe; the value is
     * (drawable resource id, ARGB colour). An entry is added on every getCardImage miss and is
     * never removed.
     */
    private val cardImageCache = ConcurrentHashMap<String, Pair<Int, Int>>()
    /**
     * Currency symbol memo for codes that reach resolveDynamicSymbol. Only three-letter alphabetic
     * codes are stored, so numeric or odd-length input is resolved again on each call.
     */
    private val currencySymbolCache = ConcurrentHashMap<String, String>()

    /**
     * Maps a control state id string to a string resource id. Null and any id outside 0 to 7 get
     * the shared default.
     */
    fun getControlStateById(id: String?): Int {
        return when (id) {
            "0" -> R.string.control_state_by_id_0_1a7
            "1" -> R.string.control_state_by_id_1_1a8
            "2" -> R.string.control_state_by_id_2_1a4
            "3" -> R.string.control_state_by_id_3_1a6
            "4" -> R.string.control_state_by_id_4_1a5
            "5" -> R.string.control_state_by_id_5_1a3
            "6" -> R.string.control_state_by_id_6_1a9
            "7" -> R.string.control_state_by_id_7_1aa
            else -> R.string.control_state_by_id_1a2
        }
    }

    /**
     * Resolves the dashboard icon by passing a drawable name to DTM.getDrawableResource. Unknown
     * product ids fall back to the same name as 105, so every id yields an icon.
     */
    fun getProductIcon(productid: Int, context: Context): Int {
        return when (productid) {
            105 -> DTM.getDrawableResource(context, "ic_card_dashboard")
            103 -> DTM.getDrawableResource(context, "ic_loan_dashboard")
            104 -> DTM.getDrawableResource(context, "ic_deposits_dashboard")
            106 -> DTM.getDrawableResource(context, "ic_account_dashboard")
            101 -> DTM.getDrawableResource(context, "ic_new_depos")
            999 -> DTM.getDrawableResource(context, "ic_confirm_dashboard")
            1000 ->
                DTM.getDrawableResource(
                    context,
                    "ic_dashboard_new_loan"
                )
            1001 ->
                DTM.getDrawableResource(
                    context,
                    "ic_control"
                )
            1004 -> DTM.getDrawableResource(context, "ic_bonus_dashboard")
            else -> DTM.getDrawableResource(context, "ic_card_dashboard")
        }
    }

    /**
     * Returns a string resource id for the product. The else branch returns the same id as 105,
     * matching the icon fallback in getProductIcon.
     */
    fun getProductName(productid: Int): Int {
        when (productid) {
            105 -> return R.string.product_name_105_5fa
            103 -> return R.string.product_name_103_607
            104 -> return R.string.product_name_104_5ff
            106 -> return R.string.product_name_106_5f4
            101 -> return R.string.product_name_101_5fe
            999 -> return R.string.product_name_999_5fb
            1000 -> return R.string.product_name_1000_1c3
            1001 -> return R.string.product_name_1001_5fd
            1004 -> return R.string.product_name_1004_5f8
            else -> return R.string.product_name_105_5fa
        }
    }

    /**
     * Loads a flag drawable for the alphabetic currency code; unknown and null codes share the AMD
     * resource. The !! turns a null from Context.getDrawable into a thrown NullPointerException
     * rather than a null return.
     */
    fun getCurrencyFlag(context: Context, currencyCode: String?): Drawable {
        return context.getDrawable(
            when (currencyCode) {
                "USD" -> R.drawable.currency_flag_usd_1ee
                "AED" -> R.drawable.currency_flag_aed_1ec
                "AMD" -> R.drawable.currency_flag_amd_1e3
                "AUD" -> R.drawable.currency_flag_aud_1e4
                "EUR" -> R.drawable.currency_flag_eur_1e7
                "GEL" -> R.drawable.currency_flag_gel_1e8
                "CHF" -> R.drawable.currency_flag_chf_1eb
                "CAD" -> R.drawable.currency_flag_cad_1e5
                "GBP" -> R.drawable.currency_flag_gbp_1ed
                "RUR" -> R.drawable.currency_flag_rur_1ea
                else -> R.drawable.currency_flag_amd_1e3
            }
        )!!
    }

    /**
     * Maps a three-digit numeric ISO 4217 code to its alphabetic code after trimming. Matching is
     * exact on the string, so "51" finds nothing while "051" gives "AMD". Both "643" and "810" map
     * to "RUR". Null or unknown input returns an empty string, which getCurrencySymbol treats as
     * not found.
     */
    @SuppressLint("DefaultLocale")
    fun getCurrencyByCode(code: String?): String {
        return when (code?.trim()) {
            "051" -> "AMD"
            "036" -> "AUD"
            "124" -> "CAD"
            "756" -> "CHF"
            "156" -> "CNY"
            "978" -> "EUR"
            "981" -> "GEL"
            "826" -> "GBP"
            "376" -> "ILS"
            "356" -> "INR"
            "392" -> "JPY"
            "398" -> "KZT"
            "643" -> "RUR"
            "810" -> "RUR"
            "840" -> "USD"
            "704" -> "VND"
            "784" -> "AED"
            "986" -> "BRL" // Brazilian Real
            "764" -> "THB" // Thai Baht
            "682" -> "SAR"
            "048" -> "BHD"
            "414" -> "KWD"
            "512" -> "OMR"
            "634" -> "QAR"
            "400" -> "JOD"
            "818" -> "EGP"
            "410" -> "KRW"
            "949" -> "TRY"
            "985" -> "PLN"
            else -> ""
        }
    }

    /**
     * Keeps a Context-taking signature for callers. The context is not read, and the result is
     * exactly that of the one-argument overload.
     */
    @SuppressLint("DefaultLocale")
    fun getCurrencySymbol(context: Context, currencyCode: String?): String {
        return getCurrencySymbol(currencyCode)
    }

    /**
     * Returns a display symbol for an alphabetic or numeric currency code, with an empty string
     * for null or blank input before any cache or lookup.
     */
    fun getCurrencySymbol(currencyCode: String?): String {
        if (currencyCode.isNullOrBlank()) return ""
        // Uppercasing with Locale.US keeps the case mapping independent of the device locale, so "
        // usd " becomes "USD".
        val code = currencyCode.trim().uppercase(Locale.US)
        // All-digit input of up to three characters is treated as a numeric code: "840" becomes
        // "USD", while "12" finds no match and, through ifEmpty, stays "12". Longer digit strings
        // skip this step and go straight to the table below.
        val iso = if (code.length in 1..3 && code.all { it.isDigit() }) getCurrencyByCode(code).ifEmpty { code } else code
        // Common currencies use this fixed table and never touch the cache. "EURO" and "RUB" are
        // accepted as aliases of "EUR" and "RUR".
        return when (iso) {
            "AED" -> "\u062f.\u0625"
            "AMD" -> "\u058f"
            "AUD" -> "A$"
            "CAD" -> "C$"
            "CHF" -> "Fr"
            "EUR", "EURO" -> "\u20ac"
            "GBP" -> "\u00a3"
            "GEL" -> "\u10da"
            "INR" -> "\u20b9"
            "JPY", "CNY" -> "\u00a5"
            "KZT" -> "\u20b8"
            "RUB", "RUR" -> "\u20bd"
            "USD" -> "$"
            else -> {
                // Other codes are resolved once; only alphabetic ISO codes are cached.
                currencySymbolCache[iso]?.let { return it }
                // resolveDynamicSymbol catches its library failures and always returns a string,
                // at worst the code itself, so a cacheable key always gets a value to store.
                val resolved = resolveDynamicSymbol(iso)
                // The guard keeps numeric and odd-length keys out of the cache; for example "12"
                // resolves to "12" on every call and is never stored.
                if (iso.length == 3 && iso.all { it.isLetter() }) {
                    currencySymbolCache[iso] = resolved
                }
                resolved
            }
        }
    }

    /**
     * Accepts a candidate only if it has visible content after sanitizeSymbol and differs,
     * ignoring case, from the currency code. For example, a lookup that yields "try" for "TRY" is
     * rejected, so the caller moves on to its next strategy.
     */
    @SuppressLint("NewApi")
    private fun isValidVisualSymbol(symbol: String?, currencyCode: String): Boolean {
        if (symbol.isNullOrBlank()) return false
        val cleaned = sanitizeSymbol(symbol)
        // Catches symbols made only of bidi or zero-width marks, which pass the blank check yet
        // are empty once stripped.
        if (cleaned.isEmpty()) return false
        // Guard against ICU returning only the currency code text.
        if (cleaned.equals(currencyCode, ignoreCase = true)) return false
        return true
    }

    /**
     * Last fixed table used by resolveDynamicSymbol after ICU and java.util.Currency give no
     * usable symbol. It returns null for unlisted codes, so the caller can fall back to the code
     * text.
     */
    @SuppressLint("NewApi")
    private fun getFallbackWorldCurrencySymbol(currencyCode: String?): String? = when (currencyCode) {
            "EGP" -> "\u062c.\u0645."
            "TRY" -> "\u20ba"
            "PLN" -> "z\u0142"
            "CZK" -> "K\u010d"
            "KRW" -> "\u20a9"
            "DKK", "NOK", "SEK" -> "kr"
            "HUF" -> "Ft"
            "ILS" -> "\u20aa"
            "THB" -> "\u0e3f"
            "VND" -> "\u20ab"
            "BRL" -> "R$"
            "SAR" -> "\u0631.\u0633."
            "QAR" -> "\u0631.\u0642."
            "BHD" -> "\u062f.\u0628."
            "OMR" -> "\u0631.\u0639."
            "KWD" -> "\u062f.\u0643."
            "JOD" -> "\u062f.\u0623."
            "IQD" -> "\u062f.\u0639."
            "LYD" -> "\u062f.\u0644."
            "TND" -> "\u062f.\u062a."
            "DZD" -> "\u062f.\u062c."
            "MAD" -> "\u062f.\u0645."
            else -> null
        }

    /**
     * Tries four sources in order and returns the first candidate accepted by isValidVisualSymbol,
     * sanitised. The sources are ICU with a locale built from the code's country letters, ICU's
     * narrow symbol on API 30 and later, java.util.Currency over candidate locales and then the
     * default locale, and finally the fixed world table. The return statements inside the inline
     * runCatching lambdas leave the whole function, not just the block.
     */
    private fun resolveDynamicSymbol(currencyCode: String): String {
        // For unknown ISO4217 values, prefer country-aware symbol, then a fixed table, and return code text when unavailable.
        if (currencyCode.length != 3) return currencyCode

        // ISO 4217 alphabetic codes begin with the two-letter country code, so "TRY" gives "TR"
        // and "KWD" gives "KW". The length check above guarantees substring(0, 2) is in range.
        val countrySuffix = currencyCode.substring(0, 2)

        // Any exception thrown by the ICU calls is caught here, and the java.util.Currency
        // strategy runs next.
        runCatching {
            val track = Currency.getInstance(currencyCode)
            if (track != null) {
                // addLikelySubtags fills in the likely language for a country-only locale, so the
                // symbol is looked up as written in that country rather than in the device locale.
                val ulocale = ULocale.addLikelySubtags(
                    ULocale("", countrySuffix)
                )
                var candidate = track.getSymbol(ulocale)
                if (isValidVisualSymbol(candidate, currencyCode)) return sanitizeSymbol(candidate)

                // The narrow-symbol lookup runs only on Android R and later; on older devices this
                // step is skipped and the java.util path runs next.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    candidate = track.getName(
                        ulocale,
                        Currency.NARROW_SYMBOL_NAME,
                        null
                    )
                    if (isValidVisualSymbol(candidate, currencyCode)) return sanitizeSymbol(candidate)
                }
            }
        }

        runCatching {
            // java.util.Currency.getInstance throws IllegalArgumentException for an unsupported
            // code, and this runCatching catches it and passes control to the fixed table.
            val currencyModern = java.util.Currency.getInstance(currencyCode) ?: return@runCatching
            // The list always holds at least the country-only locale, so the loop runs at least
            // once.
            val locales = getCandidateLocalesForCurrency(currencyCode, countrySuffix)
            for (locale in locales) {
                // Each locale is wrapped separately, so one failing lookup does not stop the loop
                // over the remaining locales.
                runCatching {
                    val symbol = currencyModern.getSymbol(locale)
                    if (isValidVisualSymbol(symbol, currencyCode)) {
                        return sanitizeSymbol(symbol)
                    }
                }
            }
            // If no country-related locale gives a usable symbol, the device default locale gets
            // one last try before the fixed table.
            val fallback = currencyModern.getSymbol(Locale.getDefault())
            if (isValidVisualSymbol(fallback, currencyCode)) {
                return sanitizeSymbol(fallback)
            }
        }

        // Reached when every library step failed or was rejected. Listed codes get their table
        // entry; any other three-letter code is returned as its own text.
        return getFallbackWorldCurrencySymbol(currencyCode) ?: currencyCode
    }

    /**
     * Builds an ordered list of locales to try for a currency. Listed countries get a preferred
     * language-plus-country locale first, and Arabic-speaking ones also get plain Arabic. Then
     * comes the country-only locale, then every installed locale whose country matches
     * case-insensitively. Duplicates are possible and only repeat a lookup.
     */
    @SuppressLint("NewApi")
    private fun getCandidateLocalesForCurrency(
        currencyCode: String,
        countrySuffix: String
    ): List<Locale> {
        val result = mutableListOf<Locale>()
        when (countrySuffix) {
            "AE", "BH", "DZ", "EG", "IQ", "JO", "KW", "LB", "LY", "MA",
            "OM", "QA", "SA", "SD", "SY", "TN", "YE" -> {
                result.add(Locale("ar", countrySuffix))
                result.add(Locale("ar"))
            }
            "TR" -> result.add(Locale("tr", "TR"))
            "PL" -> result.add(Locale("pl", "PL"))
            "CZ" -> result.add(Locale("cs", "CZ"))
            "HU" -> result.add(Locale("hu", "HU"))
            "DK" -> result.add(Locale("da", "DK"))
            "SE" -> result.add(Locale("sv", "SE"))
            "NO" -> result.add(Locale("nb", "NO"))
            "IL" -> result.add(Locale("he", "IL"))
            "BR" -> result.add(Locale("pt", "BR"))
            "TH" -> result.add(Locale("th", "TH"))
            "VN" -> result.add(Locale("vi", "VN"))
            "KR" -> result.add(Locale("ko", "KR"))
            "ID" -> result.add(Locale("id", "ID"))
            "MY" -> result.add(Locale("ms", "MY"))
            "PH" -> result.add(Locale("fil", "PH"))
        }
        // Always added, which keeps the result non-empty even for a country with no installed
        // locale.
        result.add(Locale("", countrySuffix))
        // Matches are appended in the order Locale.getAvailableLocales returns them, after the
        // preferred entries, so the hand-picked language is tried first.
        val availableLocales = Locale.getAvailableLocales()
        availableLocales.forEach { locale ->
            if (locale.country.equals(countrySuffix, ignoreCase = true)) {
                result.add(locale)
            }
        }
        return result
    }

    // Strips bidi and zero-width marks and turns no-break spaces into plain spaces.
    private fun sanitizeSymbol(symbol: String): String =
        Pattern.compile("[\u200e\u200f\u061c\u200b\ufeff\u202a-\u202e\u2066-\u2069]").matcher(symbol).replaceAll("")
            .replace("\u00A0", " ")
            .trim()

    /**
     * Returns a display name for a language code. Only "hy", "ru" and "en" are known, and any
     * other code gets the uppercase fallback.
     */
    fun getLangName(lang: String): String {
        when (lang) {
            "hy" -> return "\u0540\u0561\u0575\u0565\u0580\u0565\u0576"
            "ru" -> return "\u0420\u0443\u0441\u0441\u043a\u0438\u0439"
            "en" -> return "English"
            else -> return "ENGLISH"
        }
    }

    /**
     * Returns a flag resource for "hy", "ru" or "en"; every other code gets the single fallback
     * id.
     */
    fun getLangFlag(lang: String): Int {
        when (lang) {
            "hy" -> return R.drawable.lang_flag_hy_394
            "ru" -> return R.drawable.lang_flag_ru_39b
            "en" -> return R.drawable.lang_flag_en_399
            else -> return R.mipmap.lang_flag_10
        }
    }

    /**
     * Parses the code with toIntOrNull, so "03" matches 3, but " 3" or "3a" return null without a
     * lookup. Ids outside 0 to 6 also return null, which lets callers skip the label.
     */
    @SuppressLint("DefaultLocale")
    fun getCommunSubTypeName(code: String?): Int? {
        val intCode = code?.toIntOrNull() ?: return null
        return when (intCode) {
            0 -> R.string.commun_sub_type_name_0_17d
            1 -> R.string.commun_sub_type_name_1_17e
            2 -> R.string.commun_sub_type_name_2_181
            3 -> R.string.commun_sub_type_name_3_17c
            4 -> R.string.commun_sub_type_name_4_180
            5 -> R.string.commun_sub_type_name_5_17f
            6 -> R.string.commun_sub_type_name_6_3dd
            else -> null
        }
    }

    @SuppressLint("DefaultLocale")
    fun getServiceName(id: String?, lang: String): String? {
        if (id == "10015") {
            // Id "10015" is an alias: it reads the entry of service "3" from the shared
            // App.mServiceList.
            val s = App.mServiceList.firstOrNull { it.charid == "3" }
            if (s != null) {
                return s.getServName(lang)
            }
            return null
        }
        // The first entry whose charid equals id wins. Equality uses ==, so a null id matches only
        // an entry whose charid is null.
        val s = App.mServiceList.firstOrNull { it.charid == id }
        if (s != null) {
            return s.getServName(lang)
        }
        return null
    }

    /**
     * Uses the same alias and lookup as getServiceName but never returns null. A missing service
     * and a null color both give XUtil.getDefaultRGBColor().
     */
    fun getServiceColor(id: String?): String {
        if (id == "10015") {
            val s = App.mServiceList.firstOrNull { it.charid == "3" }
            return s?.color ?: XUtil.getDefaultRGBColor()
        }
        val s = App.mServiceList.firstOrNull { it.charid == id }
        return s?.color ?: XUtil.getDefaultRGBColor()
    }

    /**
     * Works like getServiceName but reads getHistName, with an extra fallback for dotted ids.
     */
    @SuppressLint("DefaultLocale")
    fun getServiceHistName(id: String?, lang: String): String? {
        if (id == "10015") {
            val s = App.mServiceList.firstOrNull { it.charid == "3" }
            if (s != null) {
                return s.getHistName(lang)
            }
            return null
        }
        var s = App.mServiceList.firstOrNull { it.charid == id }
        // A found entry whose history name is null does not end the search; control moves on to
        // the dotted-id fallback.
        s?.getHistName(lang)?.let { return it }
        // For a dotted id such as "60.1", the part before the first dot, "60", is looked up. split
        // always yields at least one element, so c[0] exists.
        if (id != null && id.contains(".")) {
            val c = id.split(".")
            s = App.mServiceList.firstOrNull { it.charid == c[0] }
            if (s != null) {
                return s.getHistName(lang)
            }
        }
        return null
    }

    /**
     * Maps a numeric service id to a template name. Unknown ids return an empty string rather than
     * null.
     */
    fun serviceToTemplate(id: String): String {
        when (id) {
            "2" -> {
                return "mdeposit"
            }

            "17" -> {
                return "mdepositdecres"
            }

            "12" -> {
                return "mcardtocard"
            }

            "5" -> {
                return "minterbankamd"
            }

            "6" -> {
                return "mbetweenacc"
            }

            "1" -> {
                return "mloanpayment"
            }

            "16" -> {
                return "mloanbmid"
            }

            "4" -> {
                return "mswift"
            }

            "19" -> {
                return "militaryfund"
            }

            "3" -> {
                return "mcommunal"
            }

            "9" -> {
                return "mpolice"
            }

            "49" -> {
                return "mbet"
            }

            "10" -> {
                return "mmybank"
            }

            "22" -> {
                return "mcarinsurance"
            }

            "53" -> {
                return "marcapay"
            }

            "56" -> {
                return "mvisadirect"
            }

            "18" -> {
                return "mbudget"
            }

            "60" -> {
                return "mparking"
            }

            "50" -> {
                return "mcardlesscash"
            }

            "58" -> {
                return "mindiaupi"
            }

            "44" -> {
                return "mbgarbage"
            }

            "10010" -> {
                return "mbpropertytax"
            }

            "52" -> {
                return "mdahk"
            }

            else -> {
                return ""
            }
        }
    }

    /**
     * Inverse of serviceToTemplate, with two additions: "mmilitaryfund" also maps to "19", and
     * "mmobile" maps to "10014". Null returns null, and any other string is returned unchanged, so
     * ids that are already numeric pass through.
     */
    fun templateToService(id: String?): String? {
        id?.let {
            when (it) {
                "mdeposit" -> {
                    return "2"
                }

                "mdepositdecres" -> {
                    return "17"
                }

                "mcardtocard" -> {
                    return "12"
                }

                "minterbankamd" -> {
                    return "5"
                }

                "mbetweenacc" -> {
                    return "6"
                }

                "mloanpayment" -> {
                    return "1"
                }

                "mloanbmid" -> {
                    return "16"
                }

                "mswift" -> {
                    return "4"
                }

                "militaryfund" -> {
                    return "19"
                }

                "mmilitaryfund" -> {
                    return "19"
                }

                "mcommunal" -> {
                    return "3"
                }

                "mpolice" -> {
                    return "9"
                }

                "mbet" -> {
                    return "49"
                }

                "mmybank" -> {
                    return "10"
                }

                "mcarinsurance" -> {
                    return "22"
                }

                "marcapay" -> {
                    return "53"
                }

                "mvisadirect" -> {
                    return "56"
                }

                "mbudget" -> {
                    return "18"
                }

                "mparking" -> {
                    return "60"
                }

                "mcardlesscash" -> {
                    return "50"
                }

                "mindiaupi" -> {
                    return "58"
                }

                "mbgarbage" -> {
                    return "44"
                }

                "mbpropertytax" -> {
                    return "10010"
                }

                "mdahk" -> {
                    return "52"
                }

                "mmobile" -> {
                    return "10014"
                }

                else -> {
                    return id
                }
            }
        }
        // Reached only when id is null, because every branch of the when returns.
        return id
    }

    /**
     * Concatenates two code points. Character.toChars yields a surrogate pair for values above
     * 0xFFFF, so each argument becomes two chars here.
     */
    private fun getEmojiByUnicode(unicode1: Int, unicode2: Int): String {
        return String(Character.toChars(unicode1)) + String(Character.toChars(unicode2))
    }

    /**
     * Builds a flag emoji from a pair of regional indicator code points for the three listed
     * three-letter country codes. Every other code, and null, returns an empty string.
     */
    fun getCountryEmoji(code: String?): String {
        when (code) {
            "ARE" -> return getEmojiByUnicode(0x1F1E6, 0x1F1EA)
            "GBR" -> return getEmojiByUnicode(0x1F1EC, 0x1F1E7)
            "USA" -> return getEmojiByUnicode(0x1F1FA, 0x1F1F8)
            else -> return ""
        }
    }

    /**
     * Returns null for unknown utility codes so that getServiceIconMain can fall through to its
     * own choice. Codes "4" and "6" share one icon.
     */
    fun getUtilityIcon(context: Context, code: String?): Int? {
        return when (code) {
            "0" -> DTM.getDrawableResource(context, "ic_commun_garbage")
            "1" -> DTM.getDrawableResource(context, "ic_commun_gas")
            "2" -> DTM.getDrawableResource(context, "ic_commun_water")
            "3" -> DTM.getDrawableResource(context, "ic_commun_electricty")
            "4" -> DTM.getDrawableResource(context, "ic_new_mobile")
            "5" -> DTM.getDrawableResource(context, "ic_new_internet")
            "6" -> DTM.getDrawableResource(context, "ic_new_mobile")
            else -> null
        }
    }

    /**
     * Returns null outside its six codes. getServiceIconMain calls it first, so its answer wins
     * for any code it knows.
     */
    fun getServiceIcon(context: Context, code: String?): Int? {
        return when (code) {
            "1" -> DTM.getDrawableResource(context, "ic_own_loan")
            "2" -> DTM.getDrawableResource(context, "ic_deposit_replnenishment")
            "17" -> DTM.getDrawableResource(context, "ic_deposit_decrease")
            "21" -> DTM.getDrawableResource(context, "ic_deposit_cancel")
            "23" -> DTM.getDrawableResource(context, "ic_deposit_prolongation")
            "10004" -> DTM.getDrawableResource(context, "ic_goal")
            else -> null
        }
    }

    /**
     * Unknown or null bank codes get a default logo id, so the result is never null.
     */
    fun getBankLogo(code: String?): Int {
        return when (code) {
            "60" -> R.drawable.bank_logo_60_229
            "61" -> R.drawable.bank_logo_61_642
            "62" -> R.drawable.bank_logo_62_388
            "64" -> R.drawable.bank_logo_64_486
            "115" -> R.drawable.bank_logo_115_221
            "118" -> R.drawable.bank_logo_118_22c
            "151" -> R.drawable.bank_logo_151_222
            "157" -> R.drawable.bank_logo_157_220
            "160" -> R.drawable.bank_logo_160_235
            "163" -> R.drawable.bank_logo_163_224
            "166" -> R.drawable.bank_logo_166_22a
            "193" -> R.drawable.bank_logo_193_228
            "205" -> R.drawable.bank_logo_205_22d
            "214" -> R.drawable.bank_logo_214_227
            "220" -> R.drawable.bank_logo_220_21f
            "223" -> R.drawable.bank_logo_223_226
            "241" -> R.drawable.bank_logo_241_234
            "247" -> R.drawable.bank_logo_247_223
            "250" -> R.drawable.bank_logo_250_225
            "262" -> R.drawable.bank_logo_262_22b
            else -> R.drawable.bank_logo_22e
        }
    }

    /**
     * Only three codes have their own icon; all others share the fallback.
     */
    fun getBetIcon(code: String): Int {
        when (code) {
            "1" -> return R.drawable.bet_icon_1_650
            "2888" -> return R.drawable.bet_icon_2888_680
            "2988" -> return R.drawable.bet_icon_2988_67f
            else -> return R.drawable.bet_icon_246
        }
    }

    /**
     * Returns null for any code outside 601 to 610, including null, so callers can hide the icon.
     */
    fun getStatusZoneIcon(code: String?): Int? {
        when (code) {
            "601" -> return R.drawable.status_zone_icon_601_579
            "602" -> return R.drawable.status_zone_icon_602_3ae
            "603" -> return R.drawable.status_zone_icon_603_272
            "604" -> return R.drawable.status_zone_icon_604_2de
            "605" -> return R.drawable.status_zone_icon_605_38e
            "606" -> return R.drawable.status_zone_icon_606_619
            "607" -> return R.drawable.status_zone_icon_607_380
            "608" -> return R.drawable.status_zone_icon_608_5e1
            "609" -> return R.drawable.status_zone_icon_609_618
            "610" -> return R.drawable.status_zone_icon_610_2e4
        }
        return null
    }

    /**
     * Looks up a localised name. Several ids share one string, for example "9" and "11", "25" and
     * "45", and "126" and "610". Unknown ids return the id itself, and a null id returns null.
     */
    fun getServiceName(context: Context, id: String?): String? {
        return when (id) {
            "1" -> context.getString(R.string.service_name_1_4d5)
            "2" -> context.getString(R.string.service_name_2_4d4)
            "3" -> context.getString(R.string.service_name_3_4d2)
            "4" -> context.getString(R.string.service_name_4_364)
            "5" -> context.getString(R.string.service_name_5_4dc)
            "6" -> context.getString(R.string.service_name_6_4da)
            "8" -> context.getString(R.string.service_name_8_4d3)
            "9", "11" -> context.getString(R.string.service_name_11_4d7)
            "10" -> context.getString(R.string.service_name_10_4d9)
            "12" -> context.getString(R.string.service_name_12_148)
            "13" -> context.getString(R.string.service_name_13_4d6)
            "14" -> context.getString(R.string.service_name_14_132)
            "17" -> context.getString(R.string.service_name_17_22f)
            "18" -> context.getString(R.string.service_name_18_f3)
            "19" -> context.getString(R.string.service_name_19_f2)
            "20" -> context.getString(R.string.service_name_20_5f5)
            "21" -> context.getString(R.string.service_name_21_230)
            "22" -> context.getString(R.string.service_name_22_57)
            "23" -> context.getString(R.string.service_name_23_231)
            "25" -> context.getString(R.string.service_name_25_51e)
            "26" -> context.getString(R.string.service_name_26_64c)
            "27" -> context.getString(R.string.service_name_27_64b)
            "29" -> context.getString(R.string.service_name_29_4cd)
            "31" -> context.getString(R.string.service_name_31_2b0)
            "33" -> context.getString(R.string.service_name_33_604)
            "34" -> context.getString(R.string.service_name_34_4a6)
            "36" -> context.getString(R.string.service_name_36_558)
            "42" -> context.getString(R.string.service_name_42_496)
            "43" -> context.getString(R.string.service_name_43_15e)
            "44" -> context.getString(R.string.service_name_44_2a5)
            "45" -> context.getString(R.string.service_name_25_51e)
            "47" -> context.getString(R.string.service_name_47_4ac)
            "48" -> context.getString(R.string.service_name_4_364)
            "49" -> context.getString(R.string.service_name_49_77)
            "50" -> context.getString(R.string.service_name_50_63)
            "52" -> context.getString(R.string.service_name_52_1ec)
            "53" -> context.getString(R.string.service_name_53_626)
            "56" -> context.getString(R.string.service_name_56_69c)
            "58" -> context.getString(R.string.service_name_58_65d)
            "103" -> context.getString(R.string.service_name_103_38b)
            "118" -> context.getString(R.string.service_name_118_5ed)
            "126" -> context.getString(R.string.service_name_126_5fc)
            "610" -> context.getString(R.string.service_name_126_5fc)
            "mall" -> context.getString(R.string.service_name_mall_40)
            "10004" -> context.getString(R.string.service_name_10004_2d7)
            "10010" -> context.getString(R.string.service_name_10010_5bf)
            "10011" -> context.getString(R.string.service_name_10011_58c)
            "10012" -> context.getString(R.string.service_name_103_38b)
            "10013" -> context.getString(R.string.service_name_10013_2f4)
            "10014" -> context.getString(R.string.service_name_10014_3dc)
            "10015" -> context.getString(R.string.service_name_3_4d2)
            "10016" -> context.getString(R.string.service_name_10016_58d)
            "10018" -> context.getString(R.string.service_name_4_364)
            "10019" -> context.getString(R.string.service_name_10019_671)
            else -> id
        }
    }

    /**
     * Picks a service icon in three stages: getServiceIcon first, then for service "3" the utility
     * icon chosen by code2, then the table below, keyed by code with a few code2 sub-cases. code2
     * defaults to null, and because context comes after it, callers that omit code2 must pass
     * context by name.
     */
    fun getServiceIconMain(code: String?, code2: String? = null, context: Context): Int {
        // Any code that getServiceIcon knows returns here, so for "2" the result is
        // ic_deposit_replnenishment, not the ic_deposit_payment listed below.
        getServiceIcon(context, code)?.let {
            return it
        }
        // For utility payments, code2 carries the sub-type. An unknown or null sub-type falls
        // through to the generic ic_new_communal below.
        if (code == "3") {
            getUtilityIcon(context, code2)?.let {
                return it
            }
        }
        when (code) {
            "2" -> return DTM.getDrawableResource(context, "ic_deposit_payment")
            "1" -> return DTM.getDrawableResource(context, "ic_own_loan")

            "12" -> {
                // code2 "1" selects ic_cnp; any other value keeps ic_new_transfer_to_card.
                if (code2 == "1") return DTM.getDrawableResource(context, "ic_cnp")
                return DTM.getDrawableResource(context, "ic_new_transfer_to_card")
            }

            "4" -> return DTM.getDrawableResource(context, "ic_new_international_payments")
            "44" -> return DTM.getDrawableResource(context, "ic_commun_garbage")
            "50" -> return DTM.getDrawableResource(context, "ic_new_cardless_cashout")
            "10015" -> return DTM.getDrawableResource(context, "ic_new_communal")
            "3" -> return DTM.getDrawableResource(context, "ic_new_communal")
            "5" -> return DTM.getDrawableResource(context, "ic_new_other_bank_payment")
            "10014" -> return DTM.getDrawableResource(context, "ic_new_mobile")
            "20" -> return DTM.getDrawableResource(context, "ic_deposits_dashboard")
            "117" -> return DTM.getDrawableResource(context, "ic_google_pay")
            "9" -> return DTM.getDrawableResource(context, "ic_new_police_fine_payment")
            "25", "45" -> {
                // code2 "1" and "2" pick the land and car property icons; anything else uses the
                // state payments icon.
                if (code2 == "1")
                    return DTM.getDrawableResource(context, "ic_property_land")
                else if (code2 == "2")
                    return DTM.getDrawableResource(context, "ic_property_car")

                return DTM.getDrawableResource(context, "ic_new_state_payments")
            }

            "103" -> return DTM.getDrawableResource(context, "ic_new_loan_payment")
            "105" -> {
                // code2 "107" and "117" both yield ic_google_pay. Every other value, including
                // "108", yields ic_card_dashboard.
                if (code2 == "107")
                    return DTM.getDrawableResource(context, "ic_google_pay")
                else if (code2 == "117")
                    return DTM.getDrawableResource(context, "ic_google_pay")
                else if (code2 == "108")
                    return DTM.getDrawableResource(context, "ic_card_dashboard")

                return DTM.getDrawableResource(context, "ic_card_dashboard")
            }

            "10012" -> return DTM.getDrawableResource(context, "ic_new_loan_payment")
            "10013" -> return DTM.getDrawableResource(context, "ic_new_insurance")
            "125" -> return R.drawable.utility_icon_125_61a
            "126" -> return R.drawable.utility_icon_126_40e
            "610" -> return DTM.getDrawableResource(context, "ic_connect_to_bank")
            "13" -> return DTM.getDrawableResource(context, "ic_loan_dashboard")
            "104" -> return DTM.getDrawableResource(context, "ic_deposits_dashboard")
            "101" -> return DTM.getDrawableResource(context, "ic_depo_dashboard")
            "36" -> return DTM.getDrawableResource(context, "ic_statement_new")
            "42" -> return DTM.getDrawableResource(context, "ic_account_dashboard")
            "106" -> return DTM.getDrawableResource(context, "ic_account_dashboard")
            "52" -> return DTM.getDrawableResource(context, "ic_dahk_new")
            "21" -> return DTM.getDrawableResource(context, "ic_deposit_payment")
            "23" -> return DTM.getDrawableResource(context, "ic_deposit_payment")
            "17" -> return DTM.getDrawableResource(context, "ic_deposit_payment")
            "10016" -> return DTM.getDrawableResource(context, "ic_fees")
            "22" -> return DTM.getDrawableResource(context, "ic_insurance_car")
            "33" -> return DTM.getDrawableResource(context, "ic_insurance_tourism")
            "34" -> return DTM.getDrawableResource(context, "ic_card_dashboard")
            "10011" -> return DTM.getDrawableResource(context, "ic_new_police_fine_payment")
            "10019" -> return DTM.getDrawableResource(context, "ic_property_car")
            "10007" -> return DTM.getDrawableResource(context, "ic_statement_new")
            "10010" -> return DTM.getDrawableResource(context, "ic_new_state_payments")
            "10018" -> return DTM.getDrawableResource(context, "ic_new_international_payments")
            "15" -> return DTM.getDrawableResource(context, "ic_limits")
            "19" -> return DTM.getDrawableResource(context, "ic_military_fund")
            "6" -> return DTM.getDrawableResource(context, "ic_new_transfer_between_my_accounts")
            "8" -> return DTM.getDrawableResource(context, "ic_new_communal")
            "10" -> return DTM.getDrawableResource(context, "ic_new_my_bank_payment")
            "18" -> return DTM.getDrawableResource(context, "ic_new_budget_payment")
            "11" -> return DTM.getDrawableResource(context, "ic_police_offices")
            "14" -> return DTM.getDrawableResource(context, "ic_block_card")
            "43" -> return DTM.getDrawableResource(context, "ic_close_account")
            "53" -> return DTM.getDrawableResource(context, "ic_new_transver_via_phone")
            "97" -> return DTM.getDrawableResource(context, "ic_enter_from_other_device")
            "49" -> return DTM.getDrawableResource(context, "ic_new_bookmaker")
            "47" -> return DTM.getDrawableResource(context, "ic_new_package_activation")
            "60" -> return DTM.getDrawableResource(context, "ic_parking")
            "60.1" -> return DTM.getDrawableResource(context, "ic_parking")
            "60.2" -> return DTM.getDrawableResource(context, "ic_fees")
            "31" -> return DTM.getDrawableResource(context, "ic_fast_transfers")
            "56" -> return DTM.getDrawableResource(context, "ic_visa_direct")
            "16" -> return DTM.getDrawableResource(context, "ic_other_loan")
            "12.1" -> return DTM.getDrawableResource(context, "ic_cnp")
            "122" -> return DTM.getDrawableResource(context, "password")
            "57" -> return DTM.getDrawableResource(context, "ic_qr_new")
            "51" -> return DTM.getDrawableResource(context, "ic_new_depos")
            "58" -> return R.drawable.utility_icon_58_679

            else -> return DTM.getDrawableResource(context, "ic_account_dashboard")
        }
    }

    /**
     * Returns (image resource, colour) for a card, memoised by the trimmed code and description.
     * The colour comes from the first App.mCardTypes entry whose type and description equal the
     * arguments; a missing entry or an unparsable colour gives white. The image starts at a
     * default id and is refined by code and by keywords in the uppercased description.
     */
    fun getCardImage(
        code: String?,
        description: String?
    ): Pair<Int, Int> {
        val normalizedCode = code?.trim().orEmpty()
        val normalizedDescription = description?.trim().orEmpty()
        val cacheKey = "$normalizedCode|$normalizedDescription"
        // Cached results are never evicted, so a key already seen keeps its first colour even if
        // App.mCardTypes changes afterwards.
        cardImageCache[cacheKey]?.let { return it }

        // Locale.ROOT keeps keyword matching independent of the device language; under a Turkish
        // locale, for instance, "infinite" would not uppercase to plain "INFINITE".
        val upperDescription = normalizedDescription.uppercase(Locale.ROOT)
        var color: Int = Color.WHITE
        val cardType = App.mCardTypes.asList()
            .firstOrNull { it.type == code?.trim() && it.description == description?.trim() }
        // runCatching turns the IllegalArgumentException that Color.parseColor throws on a
        // malformed string into the white default.
        val parsed =
            runCatching {
                Color.parseColor(
                    cardType?.color ?: "#ffffff"
                )
            }
        color = parsed.getOrDefault(Color.WHITE)

        // Default image, kept when the code is not AMIR, ARCA, VISA or MC, or when no keyword
        // branch matches.
        var imageRes: Int = R.drawable.int_11e

        when (normalizedCode) {
            "AMIR" -> {
                imageRes = R.drawable.card_image_image_res_d3
            }

            "ARCA" -> {
                imageRes = R.drawable.card_image_image_res_d3
                // A GOLD or KENSATOSHAKAYIN keyword switches ARCA to its second image; otherwise
                // ARCA keeps the same image as AMIR.
                if (upperDescription.contains("GOLD")
                    || upperDescription.contains("KENSATOSHAKAYIN")
                ) {
                    imageRes = R.drawable.card_image_image_res_d2
                }
            }

            "VISA" -> {
                // Branch order matters: combined keywords are tested before their single parts.
                // "SIGNATURE CREDIT" takes the credit branch before plain SIGNATURE, and "GOLD
                // DEBIT" is caught before plain GOLD. Earlier branches also shadow later ones, so
                // "CLASSIC GOLD" gets the classic image.
                if (upperDescription.contains("CLASSIC")
                    && upperDescription.contains("CREDIT")
                ) {
                    imageRes = R.drawable.card_image_image_res_7f3
                } else if (upperDescription.contains("SIGNATURE")
                    && upperDescription.contains("CREDIT")
                ) {
                    imageRes = R.drawable.card_image_image_res_7fd
                } else if (upperDescription.contains("SIGNATURE")) {
                    imageRes = R.drawable.card_image_image_res_7fc
                } else if (upperDescription.contains("PENSION")) {
                    imageRes = R.drawable.card_image_image_res_7f4
                } else if (upperDescription.contains("CLASSIC")) {
                    imageRes = R.drawable.card_image_image_res_7f2
                } else if ((upperDescription.contains("GOLD") && upperDescription.contains("DEBIT"))
                    || upperDescription.contains("GOLD DEB")
                ) {
                    imageRes = R.drawable.card_image_image_res_7f7
                } else if (upperDescription.contains("DIGITAL")) {
                    // DIGITAL is tested before plain GOLD, so "GOLD DIGITAL" gets the digital
                    // image.
                    imageRes = R.drawable.card_image_image_res_187
                } else if (upperDescription.contains("GOLD")) {
                    imageRes = R.drawable.card_image_image_res_7f6
                } else if (upperDescription.contains("INFINITE")) {
                    // INFINITE precedes the debit variant, so "INFINITE DEBIT" gets the INFINITE
                    // image. Only the abbreviations INFDEB and INF DEB reach the next branch.
                    imageRes = R.drawable.card_image_image_res_7f8
                } else if (upperDescription.contains("INFDEB") || upperDescription.contains(
                        "INF DEB"
                    )
                ) {
                    imageRes = R.drawable.card_image_image_res_7f9
                } else if (upperDescription.contains("PLATINUM")) {
                    imageRes = R.drawable.card_image_image_res_7fb
                }
            }

            "MC" -> {
                // "CR" and "DB" are plain substrings, so any word containing them counts. WORLD
                // with CREDIT or CR wins over WORLD with DEBIT or DB. A "WORLD ELITE" description
                // reaches its own branch only if it contains none of CR, DB or BLACK EDIT.
                if (upperDescription.contains("WORLD")
                    && (upperDescription.contains("CREDIT")
                        || upperDescription.contains("CR"))
                ) {
                    imageRes = R.drawable.card_image_image_res_744
                } else if (upperDescription.contains("WORLD")
                    && (upperDescription.contains("DEBIT")
                        || upperDescription.contains("DB"))
                ) {
                    imageRes = R.drawable.card_image_image_res_745
                } else if (upperDescription.contains("BLACK EDIT")) {
                    imageRes = R.drawable.card_image_image_res_743
                } else if (upperDescription.contains("WORLD ELITE")) {
                    imageRes = R.drawable.card_image_image_res_746
                } else if (upperDescription.contains("GOLD")) {
                    imageRes = R.drawable.card_image_image_res_73c
                } else if (upperDescription.contains("PLATINUM")
                    || upperDescription.contains("33 MCP CHIP OFF EUR")
                    || upperDescription.contains("33 MCP CHIP OFF USD")
                ) {
                    // Besides PLATINUM, two exact chip-off phrases for EUR and USD are mapped to
                    // this image.
                    imageRes = R.drawable.card_image_image_res_73e
                } else if (upperDescription.contains("BUSINESS")
                    || upperDescription.contains("BUS PREF")
                ) {
                    imageRes = R.drawable.card_image_image_res_73b
                } else if (upperDescription.contains("STANDARD")
                    && upperDescription.contains("CREDIT")
                ) {
                    imageRes = R.drawable.card_image_image_res_740
                } else if ((upperDescription.contains("STANDARD")
                        && upperDescription.contains("DEBIT"))
                    || upperDescription.contains("STD DB NUR")
                ) {
                    imageRes = R.drawable.card_image_image_res_741
                } else if (upperDescription.contains("STANDARD")
                    && upperDescription.contains("PENSION")
                ) {
                    // STANDARD with PENSION reaches this branch only when neither CREDIT nor DEBIT
                    // appears, since those branches come first.
                    imageRes = R.drawable.card_image_image_res_742
                }
            }
        }

        // The result is cached even for the default image and white colour, so repeat calls with
        // the same trimmed key skip all matching.
        return Pair(imageRes, color)
            .also { cardImageCache[cacheKey] = it }
    }
}
