/*
 * The signed-in user's own phone as stored in the preferences: country code (cca2), dialling code
 * and number, for the forms that prefill the user's number.
 */
package unnamed

import am.ardshin.mobile.modern.app.App

object UserPhoneUtils {
    fun getCountryCode(): String = App.mPreferenceManager.getCountryCode() ?: ""

    fun getPhoneCode(): String = App.mPreferenceManager.getPhoneCode() ?: ""

    fun getPhoneNumber(): String? = App.mPreferenceManager.getPhone()
}
