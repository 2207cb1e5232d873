/*
 * Request body carrying clientId, ref and skey as optional XML elements. The no-argument
 * constructor goes through the mask constructor, which takes clientId from the preference manager
 * and leaves ref and skey null. Callers then fill ref and skey through the setters before the
 * object is serialized.
 */
package am.ardshin.mobile.modern.data.model.user;

import kotlin.jvm.internal.DefaultConstructorMarker;
import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.util.PreferenceManager;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import kotlin.jvm.internal.Intrinsics;

@Root(strict = false)
public final class TOTPCodeRequest {

    @Element(name = "clientId", required = false)
    private String clientId;

    @Element(name = "ref", required = false)
    private String ref;

    @Element(name = "skey", required = false)
    private String skey;

    public TOTPCodeRequest(String clientId,
                           String ref,
                           String skey) {
        this.clientId = clientId;
        this.ref = ref;
        this.skey = skey;
    }

    public TOTPCodeRequest() {
        // 7 sets bits 0 to 2: bit 0 loads clientId from preferences, and bits 1 and 2 leave ref
        // and skey null.
        this(null, null, null, 7, null);
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getRef() {
        return this.ref;
    }

    public final String getSkey() {
        return this.skey;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public final void setRef(String ref) {
        this.ref = ref;
    }

    public final void setSkey(String skey) {
        this.skey = skey;
    }

    public TOTPCodeRequest(String clientId, String ref, String skey, int mask, DefaultConstructorMarker marker) {
        // Only clientId has a non-null default, so building this way reads preferences whenever
        // bit 0 is set, even if a clientId was passed.
        this((mask & 1) != 0 ? defaultClientId() : clientId,
                (mask & 2) != 0 ? null : ref,
                (mask & 4) != 0 ? null : skey);
    }

    // Client id stored in the app's preferences; fails if they are not set up yet.
    private static String defaultClientId() {
        PreferenceManager mPreferenceManager = App.mPreferenceManager;
        // Without a preference manager, the method throws instead of returning a null id.
        if (mPreferenceManager != null) {
            return mPreferenceManager.getClientId();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPreferenceManager");
            throw null;
        }
    }
}
