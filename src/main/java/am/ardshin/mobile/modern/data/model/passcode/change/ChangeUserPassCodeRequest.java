/*
 * Holds a new passcode, the old passcode and a pkey value as optional XML elements for Simple XML
 * serialization. Callers fill it through the three-argument constructor or the setters. The
 * no-argument constructor goes through the masked one with every bit set, so a bare instance
 * starts with empty strings rather than nulls.
 */
package am.ardshin.mobile.modern.data.model.passcode.change;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root
public final class ChangeUserPassCodeRequest {

	@Element(name = "passcode", required = false)
	private String passcode;

	@Element(name = "oldpasscode", required = false)
	private String oldpasscode;

	@Element(name = "pkey", required = false)
	private String pkey;

	// Each bit of the mask replaces the matching argument with an empty string
	public ChangeUserPassCodeRequest(final String passcode, final String oldpasscode, final String pkey, final int mask, final DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? "" : passcode, (mask & 2) != 0 ? "" : oldpasscode, (mask & 4) != 0 ? "" : pkey);
	}

	public final String getOldpasscode() {
		return oldpasscode;
	}

	public final String getPasscode() {
		return passcode;
	}

	public final String getPkey() {
		return pkey;
	}

	public final void setOldpasscode(final String str) {
		oldpasscode = str;
	}

	public final void setPasscode(final String str) {
		passcode = str;
	}

	public final void setPkey(final String str) {
		pkey = str;
	}

	public ChangeUserPassCodeRequest(final String passcode, final String oldpasscode, final String pkey) {
		this.passcode = passcode;
		this.oldpasscode = oldpasscode;
		this.pkey = pkey;
	}

	public ChangeUserPassCodeRequest() {
		// Mask 7 sets bits 1, 2 and 4, so all three null arguments are replaced by empty strings.
		this(null,null, null, 7, null);
	}
}
