/*
 * Wraps a single client id for an XML request. The no-argument form reads that id from the
 * PreferenceManager held in App.mPreferenceManager, so that field must be set before the
 * no-argument constructor is called.
 */
package am.ardshin.mobile.modern.data.model.header;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.util.PreferenceManager;

import org.simpleframework.xml.Element;


public final class HeaderConfigListRequest {
    @Element(name = "clientId", required = false) private String clientId;

    public final String getClientId() {
        return this.clientId;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public HeaderConfigListRequest(String clientId) {
        super();
        this.clientId = clientId;
    }

    // When bit 1 of mask is set, the client id stored in the preferences is used instead of the argument
    public HeaderConfigListRequest(String clientId, int mask, DefaultConstructorMarker marker) {
        // Mask value 1 swaps the argument for the stored client id. With mask 0 the argument
        // passes through unchanged, null included.
        this((mask & 1) != 0 ? storedClientId() : clientId);
    }

    public HeaderConfigListRequest() {
        this(null, 1, null);
    }

    private static String storedClientId() {
        PreferenceManager manager = App.mPreferenceManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPreferenceManager");
            // Reached only if the helper returns; throw null raises a NullPointerException, so the
            // method never continues without a manager.
            throw null;
        }
        return manager.getClientId();
    }
}
