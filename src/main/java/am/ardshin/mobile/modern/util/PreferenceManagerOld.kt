/*
 * Reads the settings file of the app's earlier version, so that a user who had a passcode there
 * keeps the session; the welcome screen copies them once and then clears the passcode flag.
 */
package am.ardshin.mobile.modern.util

import android.content.Context
import android.content.SharedPreferences

class PreferenceManagerOld(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("am.lsoft.mobilebanking.ashb_PREFS_OLD", Context.MODE_PRIVATE)

    val hasPassCode: Boolean
        get() = preferences.getBoolean("121.HasPassCode", false)

    fun putHasPassCode(hasPassCode: Boolean) {
        preferences.edit().putBoolean("121.HasPassCode", hasPassCode).apply()
    }

    val uuid: String
        get() = preferences.getString("am.lsoft.mobilebanking.ashb.DEVICE_UNIQUE_ID", "") ?: ""

    val username: String
        get() = preferences.getString("121.USERNAME", "") ?: ""

    val accessToken: String
        get() = preferences.getString("121.AppAccesstoken", "") ?: ""

    val userId: String
        get() = preferences.getString("121.USER_ID", "") ?: ""

    val locale: String
        get() = preferences.getString("121.AppLocale", "") ?: ""

    val secretKey: String
        get() = preferences.getString("121.FINGERPRINT", "") ?: ""
}
