/*
 * Builds the XML body of a login-style request with Simple XML, where each String field becomes an
 * optional element named by its @Element annotation. Every constructor path ends in the
 * 26-argument constructor. That constructor stores its arguments, then replaces the device fields
 * with values read from XRegisterDevice and writes a biometric availability flag into networkType.
 * Callers adjust fields through the setters before serialization, so anything set afterwards wins
 * over what the constructor filled in. Building an instance needs the application context, and
 * when biometrics are unavailable it also clears the stored fingerprint preference.
 */
package am.ardshin.mobile.modern.data.model.user;

import kotlin.jvm.internal.DefaultConstructorMarker;
import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.util.BiometricHelper;
import am.ardshin.mobile.modern.util.PreferenceManager;
import am.ardshin.mobile.modern.util.XRegisterDevice;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import unnamed.SessionUtilsKt;

/**
 * With strict set to false, Simple XML ignores incoming elements that have no matching field
 * instead of failing, and every element here is optional.
 */
@Root(strict = false)
public final class LoginRequest {

    @Element(name = "login", required = false)
    private String login;

    @Element(name = "pasw", required = false)
    private String pasw;

    @Element(name = "address", required = false)
    private String address;

    @Element(name = "newpass", required = false)
    private String newpass;

    @Element(name = "skey", required = false)
    private String skey;

    @Element(name = "ref", required = false)
    private String ref;

    /**
     * device_model and the other seven device fields declared near it are always overwritten by
     * the constructor from XRegisterDevice, so only the setters can give them caller-chosen
     * values.
     */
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

    @Element(name = "passcode", required = false)
    private String passcode;

    @Element(name = "fingerprintread", required = false)
    private String fingerprintread;

    @Element(name = "registration_id", required = false)
    private String registration_id;

    @Element(name = "publickey", required = false)
    private String publickey;

    @Element(name = "is_nfc", required = false)
    private String is_nfc;

    @Element(name = "inAppId", required = false)
    private String inAppId;

    @Element(name = "installationID", required = false)
    private String installationID;

    @Element(name = "id", required = false)
    private String id;

    @Element(name = "isSendNotif", required = false)
    private String isSendNotif;

    /**
     * Despite its name, this element carries the biometric flag "1" or "0" that the constructor
     * computes, unless setNetworkType changes it later.
     */
    @Element(name = "networkType", required = false)
    private String networkType;

    /**
     * The wire name is "smethod", not the field name, so renaming the field leaves the XML
     * unchanged, while changing the annotation changes what the server receives.
     */
    @Element(name = "smethod", required = false)
    private String smsMethod;

    @Element(name = "contType", required = false)
    private String contType;

    public LoginRequest() {
        // 67108863 is 0x3FFFFFF, the low 26 bits, one per String argument, so every field starts
        // as "" rather than null before the device and biometric values are written over some of
        // them.
        this(null, null, null,
                null, null, null,
                null, null, null,
                null, null, null,
                null, null, null,
                null, null, null,
                null, null, null,
                null, null, null,
                null, null,
                67108863, null);
    }

    // Each set bit in mask replaces the matching argument with an empty string.
    public LoginRequest(String login, String pasw, String address,
                        String newpass, String skey, String ref,
                        String device_model, String system_version, String app_version,
                        String device_id, String provider_id, String os,
                        String ip_address, String mac_address, String passcode,
                        String fingerprintread, String registration_id, String publickey,
                        String is_nfc, String inAppId, String installationID,
                        String id, String isSendNotif, String networkType,
                        String smsMethod, String contType,
                        int mask, DefaultConstructorMarker marker) {
        // Bit n matches the (n+1)-th String argument in declaration order, so mask 0x30 (0x10 |
        // 0x20) blanks skey and ref and keeps the rest as passed; bits above 0x2000000 have no
        // effect.
        this((mask & 1) != 0 ? "" : login, (mask & 2) != 0 ? "" : pasw, (mask & 4) != 0 ? "" : address,
                (mask & 8) != 0 ? "" : newpass, (mask & 0x10) != 0 ? "" : skey, (mask & 0x20) != 0 ? "" : ref,
                (mask & 0x40) != 0 ? "" : device_model, (mask & 0x80) != 0 ? "" : system_version,
                (mask & 0x100) != 0 ? "" : app_version,
                (mask & 0x200) != 0 ? "" : device_id, (mask & 0x400) != 0 ? "" : provider_id,
                (mask & 0x800) != 0 ? "" : os,
                (mask & 0x1000) != 0 ? "" : ip_address, (mask & 0x2000) != 0 ? "" : mac_address,
                (mask & 0x4000) != 0 ? "" : passcode,
                (mask & 0x8000) != 0 ? "" : fingerprintread, (mask & 0x10000) != 0 ? "" : registration_id,
                (mask & 0x20000) != 0 ? "" : publickey,
                (mask & 0x40000) != 0 ? "" : is_nfc, (mask & 0x80000) != 0 ? "" : inAppId,
                (mask & 0x100000) != 0 ? "" : installationID,
                (mask & 0x200000) != 0 ? "" : id, (mask & 0x400000) != 0 ? "" : isSendNotif,
                (mask & 0x800000) != 0 ? "" : networkType,
                (mask & 0x1000000) != 0 ? "" : smsMethod, (mask & 0x2000000) != 0 ? "" : contType);
    }

    /**
     * Arguments are stored first and some are then overwritten, so the order of the steps below
     * decides which values survive.
     */
    public LoginRequest(String login, String pasw, String address,
                        String newpass, String skey, String ref,
                        String device_model, String system_version, String app_version,
                        String device_id, String provider_id, String os,
                        String ip_address, String mac_address, String passcode,
                        String fingerprintread, String registration_id, String publickey,
                        String is_nfc, String inAppId, String installationID,
                        String id, String isSendNotif, String networkType,
                        String smsMethod, String contType) {

        this.login = login;
        this.pasw = pasw;
        this.address = address;
        this.newpass = newpass;
        this.skey = skey;
        this.ref = ref;

        this.device_model = device_model;
        this.system_version = system_version;
        this.app_version = app_version;
        this.device_id = device_id;
        this.provider_id = provider_id;
        this.os = os;

        this.ip_address = ip_address;
        this.mac_address = mac_address;
        this.passcode = passcode;
        this.fingerprintread = fingerprintread;
        this.registration_id = registration_id;
        this.publickey = publickey;

        this.is_nfc = is_nfc;
        this.inAppId = inAppId;
        this.installationID = installationID;
        this.id = id;
        this.isSendNotif = isSendNotif;
        this.networkType = networkType;

        this.smsMethod = smsMethod;
        this.contType = contType;

        // Reading the device values after the plain assignments means they always replace
        // device_id, device_model, system_version, app_version, provider_id, os, ip_address and
        // mac_address, whatever the caller passed.
        XRegisterDevice device = new XRegisterDevice();

        this.device_id = device.getDevice_id();
        this.device_model = device.getDevice_model();
        this.system_version = device.getSystem_version();
        this.app_version = device.getApp_version();
        this.provider_id = device.getProvider_id();
        this.os = device.getOs();
        this.ip_address = device.getIp_address();
        this.mac_address = device.getMac_address();

        this.registration_id = App.mFireBaseToken;

        // The helper is built on the global app context, so this constructor cannot run before
        // that context is available.
        BiometricHelper helper = new BiometricHelper(SessionUtilsKt.getAppContext());
        String biometricAuth = helper.isBiometricAuthAvailable()?"1":"0";
        // The argument given for networkType is discarded here and replaced by the biometric flag.
        this.networkType = biometricAuth;
        // A side effect of every construction: when biometrics are unavailable, the stored
        // fingerprint value in preferences is reset to "".
        if (biometricAuth.equals("0")) new PreferenceManager(SessionUtilsKt.getAppContext()).putFingerprint("");
    }

    /**
     * Getters return the stored field as is, which is "" after the default constructor, null if
     * null was passed and not overwritten, or whatever a setter stored last.
     */
    public final String getAddress() {
        return this.address;
    }

    public final String getApp_version() {
        return this.app_version;
    }

    public final String getContType() {
        return this.contType;
    }

    public final String getDevice_id() {
        return this.device_id;
    }

    public final String getDevice_model() {
        return this.device_model;
    }

    public final String getFingerprintread() {
        return this.fingerprintread;
    }

    public final String getId() {
        return this.id;
    }

    public final String getInAppId() {
        return this.inAppId;
    }

    public final String getInstallationID() {
        return this.installationID;
    }

    public final String getIp_address() {
        return this.ip_address;
    }

    public final String getLogin() {
        return this.login;
    }

    public final String getMac_address() {
        return this.mac_address;
    }

    public final String getNetworkType() {
        return this.networkType;
    }

    public final String getNewpass() {
        return this.newpass;
    }

    public final String getOs() {
        return this.os;
    }

    public final String getPasscode() {
        return this.passcode;
    }

    public final String getPasw() {
        return this.pasw;
    }

    public final String getProvider_id() {
        return this.provider_id;
    }

    public final String getPublickey() {
        return this.publickey;
    }

    public final String getRef() {
        return this.ref;
    }

    public final String getRegistration_id() {
        return registration_id;
    }

    public final String getSkey() {
        return this.skey;
    }

    public final String getSmsMethod() {
        return this.smsMethod;
    }

    public final String getSystem_version() {
        return this.system_version;
    }

    /**
     * Returns the String element value, not a boolean, even though the name reads like a
     * predicate; its setter is setSendNotif.
     */
    public final String isSendNotif() {
        return this.isSendNotif;
    }

    /**
     * Like isSendNotif, this returns the raw String value; the matching setter is set_nfc.
     */
    public final String is_nfc() {
        return this.is_nfc;
    }

    /**
     * Setters change the field directly with no checks, and are the only way to override values
     * the constructor computed, such as the device fields or networkType.
     */
    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public final void setContType(String contType) {
        this.contType = contType;
    }

    public final void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public final void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public final void setFingerprintread(String fingerprintread) {
        this.fingerprintread = fingerprintread;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setInAppId(String inAppId) {
        this.inAppId = inAppId;
    }

    public final void setInstallationID(String installationID) {
        this.installationID = installationID;
    }

    public final void setIp_address(String ip_address) {
        this.ip_address = ip_address;
    }

    public final void setLogin(String login) {
        this.login = login;
    }

    public final void setMac_address(String mac_address) {
        this.mac_address = mac_address;
    }

    /**
     * Overrides the biometric flag the constructor placed in networkType.
     */
    public final void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public final void setNewpass(String newpass) {
        this.newpass = newpass;
    }

    public final void setOs(String os) {
        this.os = os;
    }

    public final void setPasscode(String passcode) {
        this.passcode = passcode;
    }

    public final void setPasw(String pasw) {
        this.pasw = pasw;
    }

    public final void setProvider_id(String provider_id) {
        this.provider_id = provider_id;
    }

    public final void setPublickey(String publickey) {
        this.publickey = publickey;
    }

    public final void setRef(String ref) {
        this.ref = ref;
    }

    public final void setRegistration_id(String registration_id) {
        this.registration_id = registration_id;
    }

    public final void setSendNotif(String isSendNotif) {
        this.isSendNotif = isSendNotif;
    }

    public final void setSkey(String skey) {
        this.skey = skey;
    }

    public final void setSmsMethod(String smsMethod) {
        this.smsMethod = smsMethod;
    }

    public final void setSystem_version(String system_version) {
        this.system_version = system_version;
    }

    public final void set_nfc(String is_nfc) {
        this.is_nfc = is_nfc;
    }
}
