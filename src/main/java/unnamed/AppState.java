/*
 * The signed-in client's profile values that the screens show or send, read from the stored
 * preferences: the country (ISO code), phone code and number, and the name in the app's language.
 */
package unnamed;

import am.ardshin.mobile.modern.app.App;

public final class AppState {

    private AppState() {
    }

    public static boolean isPreferenceManagerReady() {
        return App.isPreferenceManagerInitialized();
    }

    /** The country's two-letter code, as stored at login. */
    public static String getCountry() {
        return App.mPreferenceManager.getCountryCode();
    }

    public static String getCountryCode() {
        return App.mPreferenceManager.getCountryCode();
    }

    public static String getPhoneCode() {
        return App.mPreferenceManager.getPhoneCode();
    }

    public static String getPhoneNumber() {
        return App.mPreferenceManager.getPhone();
    }

    /** The phone number the client can be reached on. */
    public static String getContact() {
        return App.mPreferenceManager.getPhone();
    }

    public static String getFullName() {
        return CoroutineScopeFactory.getDisplayName();
    }

    public static String getUserName() {
        return CoroutineScopeFactory.getDisplayName();
    }

    /** The holder's name, put before the account details that the client shares. */
    public static String credentialsPrefix() {
        return CoroutineScopeFactory.getDisplayName();
    }

    /** Whether a new card gets a password (see PasswordSettings). */
    public static boolean isPasswordEnabled() {
        return PasswordSettings.isPasswordRequired();
    }
}
