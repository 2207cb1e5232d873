/*
 * Resolves, stores and applies the app language, one of "hy", "en" or "ru". loadLocale reads the
 * saved code, falling back to the device language or "en", and passes it to changeLang. changeLang
 * saves the code, sets the JVM default locale and updates the context's resource configuration.
 * mLocale holds the last applied locale for this instance.
 */
package am.ardshin.mobile.modern.util

import am.ardshin.mobile.modern.app.App
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import java.util.Locale

class LocaleHelper {
    companion object {
        const val LANG_HY = "hy"
        const val LANG_RU = "ru"
        const val LANG_EN = "en"
    }

    fun getLocales(): ArrayList<String> =
        arrayListOf(LANG_HY, LANG_EN, LANG_RU)

    /**
     * A null context, or a device language outside the three supported codes, gives "en".
     */
    fun getDefaultLang(context: Context? = null): String {
        when (context?.getDeviceLanguage()) {
            LANG_HY -> return LANG_HY
            LANG_EN -> return LANG_EN
            LANG_RU -> return LANG_RU
        }
        return LANG_EN
    }

    private var mLocale: Locale? = null

    fun Context.getDeviceLanguage(): String =
        this.resources.configuration.locales.get(0).language

    fun getLocaleLanguage(context: Context? = null): String =
        App.getAppContext().getSharedPreferences("am.lsoft.mobilebanking.ashb_PREFS", Context.MODE_PRIVATE)
            .getString("121.AppLocale", getDefaultLang(context)) ?: getDefaultLang(context)

    fun Context.loadLocale() {
        val prefs: SharedPreferences = getSharedPreferences("am.lsoft.mobilebanking.ashb_PREFS", Context.MODE_PRIVATE)
        val language = prefs.getString("121.AppLocale", getDefaultLang(this))
        changeLang(this, language ?: getDefaultLang(this))
    }

    fun saveLocale(context: Context, lang: String) {
        val prefs: SharedPreferences = context.getSharedPreferences("am.lsoft.mobilebanking.ashb_PREFS", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putString("121.AppLocale", lang)
        editor.apply()
    }

    fun changeLang(context: Context, lang: String) {
        var lang1 = lang
        // An empty code becomes "hy", unlike getDefaultLang's fallback of "en".
        if (lang1.equals("", ignoreCase = true)) lang1 = "hy"
        val myLocale = Locale(lang1)
        saveLocale(context, lang1)
        mLocale = myLocale
        Locale.setDefault(mLocale)
        val config = Configuration()
        config.locale = mLocale
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }

    fun Context.checkLocale() {
        val currentLang = this.resources.configuration.locale.language
        // mLocale starts null in each instance, so the first call always reloads. Later calls
        // reload only when the resources language differs.
        if (mLocale?.language != currentLang) {
            loadLocale()
        }
    }

    /**
     * Maps the stored language to "1", "2" or "3", defaulting to "1". The String overload below
     * maps a given code the same way.
     */
    fun getDBLang(): String =
        when (getLocaleLanguage()) {
            LANG_HY -> "1"
            LANG_RU -> "3"
            LANG_EN -> "2"
            else -> "1"
        }

    fun String.getDBLang(): String {
        return when (this) {
            LANG_EN -> "2"
            LANG_HY -> "1"
            LANG_RU -> "3"
            else -> "1"
        }
    }
}
