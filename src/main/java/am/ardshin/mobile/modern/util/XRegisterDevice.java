/*
 * Collects a snapshot of the device and app for registration: manufacturer and model, SDK level, a
 * fixed app version string, the Android ID, a UUID from PreferenceManager, a MAC address and an IP
 * address. All values are filled once by the constructor and then read or overwritten through the
 * getters and setters. getMACAddress and getIPAddress each walk the system network interfaces on
 * every call. The constructor uses them as fallback chains, so a missing value on one interface
 * leads to the next lookup.
 */
package am.ardshin.mobile.modern.util;

import am.ardshin.mobile.modern.app.App;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.SessionUtilsKt;
import kotlin.text.StringsKt;
import unnamed.gy2;
import kotlin.text.StringsKt;

public final class XRegisterDevice {
    private String app_version;
    private String device_id;
    private String device_model;
    private String ip_address;
    private String mac_address;
    private String os;
    private String provider_id;
    private String system_version;

    /**
     * Fills every field in declaration order inside one try block. Any exception stops the
     * remaining assignments and is swallowed, so fields after the failing step stay null and the
     * object is still returned.
     */
    public XRegisterDevice() {
        Context context = SessionUtilsKt.getAppContext();

        PreferenceManager prefs = new PreferenceManager(context);

        try {
            StringBuilder sb = new StringBuilder();
            sb.append(Build.MANUFACTURER);
            sb.append(" ");
            sb.append(Build.MODEL);
            this.device_model = sb.toString();
            StringBuilder sb2 = new StringBuilder();
            sb2.append("SDK ");
            sb2.append(Build.VERSION.SDK_INT);
            this.system_version = sb2.toString();
            this.app_version = "8.4.3 (240080403)";
            // provider_id comes from the system Android ID setting, while device_id is the UUID
            // held by PreferenceManager, so the two identifiers come from different sources.
            this.provider_id = Settings.Secure.getString(SessionUtilsKt.getAppContext().getContentResolver(), "android_id");
            this.device_id = prefs.getUUID();
            this.os = "1";
            // Both null (no interface matched, or an exception) and "" (matched interface with no
            // hardware address) count as missing here. Either one moves the lookup on to eth0 and
            // then to the fixed fallback string.
            this.mac_address = getMACAddress("wlan0");
            String mac_address2 = this.mac_address;
            if (mac_address2 == null || mac_address2.equals("")) {
                this.mac_address = getMACAddress("eth0");
            }
            String mac_address3 = this.mac_address;
            if (mac_address3 == null || mac_address3.equals("")) {
                this.mac_address = "02:00:00:00";
            }

            // When gy2.b(App.mIp, "") holds, the address is looked up on the local interfaces with
            // IPv4 wanted; otherwise App.mIp is used as is.
            this.ip_address = gy2.b(App.mIp, "") ? getIPAddress(true) : App.mIp;
            // A null here means neither App.mIp nor a local IPv4 address gave a value, so a
            // non-IPv4 address is tried next; that lookup can also return null.
            if (this.ip_address == null) {
                this.ip_address = getIPAddress(false);
            }
        } catch (Exception ignored) {
        }
    }

    public final String getApp_version() {
        return this.app_version;
    }

    public final String getDevice_id() {
        return this.device_id;
    }

    public final String getDevice_model() {
        return this.device_model;
    }

    /**
     * Scans every non-loopback address on every interface in enumeration order and returns the
     * first one of the wanted family. Returns null when nothing matches or the enumeration throws.
     */
    public final String getIPAddress(boolean useIPv4) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());

            Iterator interfaceIterator = interfaces.iterator();
            while (interfaceIterator.hasNext()) {
                NetworkInterface networkInterface = (NetworkInterface) interfaceIterator.next();
                List<InetAddress> addrs = Collections.list(networkInterface.getInetAddresses());

                Iterator addressIterator = addrs.iterator();
                while (addressIterator.hasNext()) {
                    InetAddress addr = (InetAddress) addressIterator.next();
                    if (addr.isLoopbackAddress()) {
                        continue;
                    } else {
                        String hostAddress = addr.getHostAddress();
                        // An address counts as IPv4 when StringsKt.indexOf gives a negative result for ':'.
                        // IPv6 text always contains colons.
                        boolean isIPv4 = StringsKt.indexOf(hostAddress, ':', 0, false) < 0;
                        if (useIPv4) {
                            if (isIPv4) {//is a IPV4 address
                                return hostAddress;
                            }
                        } else if (!isIPv4) {//is not a IPV4 address
                            // drop the zone suffix after '%'
                            int i = StringsKt.indexOf(hostAddress, '%', 0, false);
                            // For example, "fe80::1%wlan0" becomes "FE80::1". Upper-casing uses
                            // the default locale, and an address without '%' is only upper-cased.
                            if (i >= 0) {
                                String substring = hostAddress.substring(0, i);
                                String upperCase = substring.toUpperCase(Locale.getDefault());
                                return upperCase;
                            }
                            String upperCase2 = hostAddress.toUpperCase(Locale.getDefault());
                            return upperCase2;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public final String getIp_address() {
        return this.ip_address;
    }

    /**
     * Returns the first interface whose name passes StringsKt.equals (ignoring case), or the first
     * interface at all when interfaceName is null. Returns null when none matches or an exception
     * occurs.
     */
    public final String getMACAddress(String interfaceName) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());

            Iterator interfaceIterator = interfaces.iterator();
            while (interfaceIterator.hasNext()) {
                NetworkInterface networkInterface = (NetworkInterface) interfaceIterator.next();
                if (interfaceName == null || StringsKt.equals(networkInterface.getName(), interfaceName, true)) {
                    byte[] mac = networkInterface.getHardwareAddress();
                    // A matched interface ends the search even without a hardware address. Later
                    // interfaces with the same name are never checked.
                    if (mac == null) {
                        return "";
                    }
                    StringBuilder buf = new StringBuilder();

                    for (byte octet : mac) {
                        // Each byte becomes two upper-case hex digits followed by a colon, so the
                        // bytes 0x0A, 0x1B build "0A:1B:".
                        String format = String.format("%02X:", Arrays.copyOf(new Object[]{Byte.valueOf(octet)}, 1));
                        buf.append(format);
                    }
                    // Drops the trailing colon, turning "0A:1B:" into "0A:1B". An empty hardware
                    // address gives "".
                    if (buf.length() > 0) {
                        buf.deleteCharAt(buf.length() - 1);
                    }
                    return buf.toString();
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public final String getMac_address() {
        return this.mac_address;
    }

    public final String getOs() {
        return this.os;
    }

    public final String getProvider_id() {
        return this.provider_id;
    }

    public final String getSystem_version() {
        return this.system_version;
    }

    public final void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public final void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public final void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public final void setIp_address(String ip_address) {
        this.ip_address = ip_address;
    }

    public final void setMac_address(String mac_address) {
        this.mac_address = mac_address;
    }

    public final void setOs(String os) {
        this.os = os;
    }

    public final void setProvider_id(String provider_id) {
        this.provider_id = provider_id;
    }

    public final void setSystem_version(String system_version) {
        this.system_version = system_version;
    }
}
