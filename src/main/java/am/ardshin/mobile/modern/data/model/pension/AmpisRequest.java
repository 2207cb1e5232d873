/*
 * Carries code, email, message, skey and fingerprintread as optional elements of a Simple XML
 * request body. The no-argument constructor passes all nulls with a full mask to the masked
 * constructor, which hands empty strings to the five-argument one. strict = false lets Simple XML
 * skip input elements that have no matching field.
 */
package am.ardshin.mobile.modern.data.model.pension;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class AmpisRequest {

	@Element(name = "code", required = false)
	private String code;

	@Element(name = "email", required = false)
	private String email;

	@Element(name = "message", required = false)
	private String message;

	@Element(name = "skey", required = false)
	private String skey;

	@Element(name = "fingerprintread", required = false)
	private String fingerprintread;

	// Each bit of the mask replaces the matching argument with an empty string
	public AmpisRequest(final String code, final String email, final String message, final String skey, final String fingerprintread, final int mask, final DefaultConstructorMarker marker) {
		// For mask 0x18, code, email and message pass through while skey and fingerprintread
		// become empty strings.
		this((mask & 1) != 0 ? "" : code, (mask & 2) != 0 ? "" : email, (mask & 4) != 0 ? "" : message, (mask & 8) != 0 ? "" : skey,
				(mask & 0x10) != 0 ? "" : fingerprintread);
	}

	public final String getCode() {
		return code;
	}

	public final String getEmail() {
		return email;
	}

	public final String getFingerprintread() {
		return fingerprintread;
	}

	public final String getMessage() {
		return message;
	}

	public final String getSkey() {
		return skey;
	}

	public final void setCode(final String defaultCode) {
		code = defaultCode;
	}

	public final void setEmail(final String str) {
		email = str;
	}

	public final void setFingerprintread(final String str) {
		fingerprintread = str;
	}

	public final void setMessage(final String str) {
		message = str;
	}

	public final void setSkey(final String str) {
		skey = str;
	}

	/**
	 * Stores the values as given, null included; no check or default applies on this path.
	 */
	public AmpisRequest(final String code, final String email, final String message, final String skey, final String fingerprintread) {
		this.code = code;
		this.email = email;
		this.message = message;
		this.skey = skey;
		this.fingerprintread = fingerprintread;
	}

	public AmpisRequest() {
		// 31 is 0x1F, covering all five bits, so a bare instance holds five empty strings and no
		// nulls.
		this(null,null, null, null, null, 31, null);
	}
}
