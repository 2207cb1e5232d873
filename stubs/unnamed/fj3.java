// Stand-in for Firebase Cloud Messaging's notification parameters (not usable here): reads the notification keys ("gcm.n.<key>" or "gcm.notification.<key>") of a message's extras.
package unnamed;

import android.os.Bundle;

public final class fj3 {
    private final Bundle bundle;

    public fj3(Bundle bundle) {
        this.bundle = bundle;
    }

    /** Whether the extras carry a notification part. */
    public static boolean T(Bundle bundle) {
        for (String key : bundle.keySet()) {
            if (key.startsWith("gcm.n.") || key.startsWith("gcm.notification.")) {
                return true;
            }
        }
        return false;
    }

    public String getString(String key) {
        String value = bundle.getString("gcm.n." + key);
        return value != null ? value : bundle.getString("gcm.notification." + key);
    }
}
