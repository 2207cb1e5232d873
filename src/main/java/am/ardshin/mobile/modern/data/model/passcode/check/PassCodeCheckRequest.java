/*
 * Builds a passcode check request whose passcode and fingerprintread come from the caller, while
 * all device details are filled from a new XRegisterDevice during construction. Every constructor
 * ends in the ten-argument one. That constructor first stores its arguments and then overwrites
 * the eight device fields, so only setters called after construction can change those fields.
 * Fields are optional Simple XML elements and may be null.
 */
package am.ardshin.mobile.modern.data.model.passcode.check;

import kotlin.jvm.internal.DefaultConstructorMarker;
import am.ardshin.mobile.modern.util.XRegisterDevice;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root
public final class PassCodeCheckRequest {

	@Element(name = "passcode", required = false)
	private String passcode;

	@Element(name = "fingerprintread", required = false)
	private String fingerprintread;

	@Element(name = "device_model", required = false)
	private String device_model;

	@Element(name = "system_version", required = false)
	private String system_version;

	@Element(name = "app_version", required = false)
	private String app_version;

	@Element(name = "device_id", required = false)
	private String device_id;

	@Element(name = "provider_id", required = false)
	private String provider_id;

	@Element(name = "os", required = false)
	private String os;

	@Element(name = "ip_address", required = false)
	private String ip_address;

	@Element(name = "mac_address", required = false)
	private String mac_address;

	public final String getApp_version() {
		return app_version;
	}

	public final String getDevice_id() {
		return device_id;
	}

	public final String getDevice_model() {
		return device_model;
	}

	public final String getFingerprintread() {
		return fingerprintread;
	}

	public final String getIp_address() {
		return ip_address;
	}

	public final String getMac_address() {
		return mac_address;
	}

	public final String getOs() {
		return os;
	}

	public final String getPasscode() {
		return passcode;
	}

	public final String getProvider_id() {
		return provider_id;
	}

	public final String getSystem_version() {
		return system_version;
	}

	public final void setApp_version(final String str) {
		app_version = str;
	}

	/**
	 * Setters are the only way to put a caller value into a device field, since every constructor
	 * takes those fields from XRegisterDevice.
	 */
	public final void setDevice_id(final String str) {
		device_id = str;
	}

	public final void setDevice_model(final String str) {
		device_model = str;
	}

	public final void setFingerprintread(final String str) {
		fingerprintread = str;
	}

	public final void setIp_address(final String str) {
		ip_address = str;
	}

	public final void setMac_address(final String str) {
		mac_address = str;
	}

	public final void setOs(final String str) {
		os = str;
	}

	public final void setPasscode(final String str) {
		passcode = str;
	}

	public final void setProvider_id(final String str) {
		provider_id = str;
	}

	public final void setSystem_version(final String str) {
		system_version = str;
	}

	/**
	 * The arguments for device_model through mac_address are stored and then immediately replaced
	 * below, so only passcode and fingerprintread keep the values passed here.
	 */
	public PassCodeCheckRequest(final String passcode, final String fingerprintread, final String device_model, final String system_version, final String app_version, final String device_id, final String provider_id, final String os, final String ip_address, final String mac_address) {
		this.passcode = passcode;
		this.fingerprintread = fingerprintread;
		this.device_model = device_model;
		this.system_version = system_version;
		this.app_version = app_version;
		this.device_id = device_id;
		this.provider_id = provider_id;
		this.os = os;
		this.ip_address = ip_address;
		this.mac_address = mac_address;
		// Must come after the plain assignments: each request builds its own XRegisterDevice and
		// copies the results of its eight getters, replacing the caller's values, including empty
		// strings from the masked constructor.
		final XRegisterDevice registerDevice = new XRegisterDevice();
		this.device_id = registerDevice.getDevice_id();
		this.device_model = registerDevice.getDevice_model();
		this.system_version = registerDevice.getSystem_version();
		this.app_version = registerDevice.getApp_version();
		this.provider_id = registerDevice.getProvider_id();
		this.os = registerDevice.getOs();
		this.ip_address = registerDevice.getIp_address();
		this.mac_address = registerDevice.getMac_address();

	}

	public PassCodeCheckRequest() {
		// 1023 is 0x3FF, the ten low bits, so every argument becomes an empty string. Passcode and
		// fingerprintread stay empty until set, while the device fields still come from
		// XRegisterDevice.
		this(null, null, null, null, null, null, null, null, null, null, 1023, null);
	}

	// Each bit of the mask replaces the matching argument with an empty string
	public PassCodeCheckRequest(final String passcode, final String fingerprintread, final String device_model, final String system_version, final String app_version, final String device_id, final String provider_id, final String os, final String ip_address, final String mac_address, final int mask, final DefaultConstructorMarker marker) {
		// Only bits 1 and 2 change the outcome. For example, mask 0x3 blanks passcode and
		// fingerprintread, whereas bits 0x4 to 0x200 blank fields that the delegated constructor
		// overwrites anyway.
		this((mask & 1) != 0 ? "" : passcode, (mask & 2) != 0 ? "" : fingerprintread, (mask & 4) != 0 ? "" : device_model, (mask & 8) != 0 ? "" : system_version,
				(mask & 0x10) != 0 ? "" : app_version, (mask & 0x20) != 0 ? "" : device_id, (mask & 0x40) != 0 ? "" : provider_id,
				(mask & 0x80) != 0 ? "" : os, (mask & 0x100) != 0 ? "" : ip_address, (mask & 0x200) != 0 ? "" : mac_address);
	}
}
