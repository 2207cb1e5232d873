/*
 * Whether a new card gets a password: it does when the bank sent the card-password rule text at
 * login (stored in each language), so the ordering screens show the password fields only then.
 */
package unnamed;

import am.ardshin.mobile.modern.app.App;

public final class PasswordSettings {

    private PasswordSettings() {
    }

    public static boolean isPasswordRequired() {
        if (!App.isPreferenceManagerInitialized()) {
            return false;
        }
        return notEmpty(App.mPreferenceManager.getPasswordA())
                || notEmpty(App.mPreferenceManager.getPasswordE())
                || notEmpty(App.mPreferenceManager.getPasswordR());
    }

    private static boolean notEmpty(String text) {
        return text != null && !text.isEmpty();
    }
}
