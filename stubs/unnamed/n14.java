// Stand-in for Firebase Cloud Messaging's RemoteMessage (not usable here): one message, its extras in b, its data map (filled by the reader) in m, its notification part in n.
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class n14 {
    public final Bundle b;
    public Map<String, String> m;
    public tq0 n;

    public n14(Bundle bundle) {
        b = bundle;
    }
}
