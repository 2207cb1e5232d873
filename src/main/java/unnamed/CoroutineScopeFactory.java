// The session values that the login answer leaves beside the stored preferences: the status-zone segment, and the client's name in the app's language.
package unnamed;

import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.PreferenceManager;

public final class CoroutineScopeFactory {
    /** The login's isZone value: the segment of a status-zone client, "" for any other client. */
    public static String isZone;

    private CoroutineScopeFactory() {
    }

    /** The segment that the zone gives (null when the login had none). */
    public static String getSegment() {
        return isZone;
    }

    /** The client's name as stored at login, in the app's language. */
    public static String getDisplayName() {
        PreferenceManager prefs = App.mPreferenceManager;
        String lang = new LocaleHelper().getLocaleLanguage(App.getAppContext());
        if (LocaleHelper.LANG_HY.equals(lang)) return prefs.getUsernameArm();
        if (LocaleHelper.LANG_RU.equals(lang)) return prefs.getUsernameRus();
        return prefs.getUsernameEng();
    }

    public static String currentName() {
        return getDisplayName();
    }
}
