/*
 * Request body with one optional clientId element; the default constructor fills it from the app's
 * stored preferences, while the one-argument constructor takes it as given.
 */
package am.ardshin.mobile.modern.data.model.user;

import kotlin.jvm.internal.DefaultConstructorMarker;
import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.util.PreferenceManager;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import kotlin.jvm.internal.Intrinsics;

@Root(strict = false)
public final class SendOTPXMLRequest {

    @Element(name = "clientId", required = false)
    private String clientId;

    public SendOTPXMLRequest() {
        // Mask bit 1 tells the next constructor to ignore the null and read the client id from
        // preferences.
        this(null, 1, null);
    }

    public SendOTPXMLRequest(String clientId) {
        this.clientId = clientId;
    }

    public SendOTPXMLRequest(String clientId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? defaultClientId() : clientId);
    }

    // Client id stored in the app's preferences; fails if they are not set up yet.
    private static String defaultClientId() {
        PreferenceManager mPreferenceManager = App.mPreferenceManager;

        // If App.mPreferenceManager is still null, this method never returns a value: either the
        // helper throws, or throw null raises a NullPointerException.
        if (mPreferenceManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPreferenceManager");
            throw null;
        }

        return mPreferenceManager.getClientId();
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
