/*
 * Builds a request whose only element, clientId, is read at construction from the
 * PreferenceManager held in App.mPreferenceManager.
 */
package am.ardshin.mobile.modern.data.model.police;

import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.util.PreferenceManager;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import kotlin.jvm.internal.Intrinsics;

@Root(strict = false)
public final class ParkingServiceInfoRequest {

	@Element(name = "clientId", required = false)
	private String clientId;

	public final String getClientId() {
		return clientId;
	}

	public final void setClientId(final String str) {
		clientId = str;
	}

	public ParkingServiceInfoRequest() {
		PreferenceManager mPreferenceManager = App.mPreferenceManager;
		// When that manager is null the constructor never completes: throw null raises a
		// NullPointerException if the call before it returns.
		if(mPreferenceManager == null){
			Intrinsics.throwUninitializedPropertyAccessException("mPreferenceManager");
			throw null;
		}
		clientId = mPreferenceManager.getClientId();
	}
}
