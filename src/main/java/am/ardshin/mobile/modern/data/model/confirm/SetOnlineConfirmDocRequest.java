/*
 * Request body with six optional string elements, from serviceType and refnum through skey and
 * fingerprintread, each mapped by name to a field of the same name. The root is strict, which
 * matters only when reading: an unknown child element makes Simple reject the document instead of
 * skipping it. Every field is mutable, so one instance can be filled in step by step through the
 * setters before it is serialized.
 */
package am.ardshin.mobile.modern.data.model.confirm;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root
public final class SetOnlineConfirmDocRequest {
    @Element(required = false, name = "serviceType")
    private String serviceType;

    @Element(required = false, name = "refnum")
    private String refnum;

    @Element(required = false, name = "status")
    private String status;

    @Element(required = false, name = "purpose")
    private String purpose;

    @Element(required = false, name = "skey")
    private String skey;

    @Element(required = false, name = "fingerprintread")
    private String fingerprintread;

    public final String getServiceType() {
        return this.serviceType;
    }

    public final String getRefnum() {
        return this.refnum;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getPurpose() {
        return this.purpose;
    }

    public final String getSkey() {
        return this.skey;
    }

    public final String getFingerprintread() {
        return this.fingerprintread;
    }

    public final void setServiceType(String str) {
        this.serviceType = str;
    }

    public final void setRefnum(String str) {
        this.refnum = str;
    }

    public final void setStatus(String str) {
        this.status = str;
    }

    public final void setPurpose(String str) {
        this.purpose = str;
    }

    public final void setSkey(String str) {
        this.skey = str;
    }

    public final void setFingerprintread(String str) {
        this.fingerprintread = str;
    }

    public SetOnlineConfirmDocRequest(String serviceType, String refnum, String status, String purpose, String skey, String fingerprintread) {
        this.serviceType = serviceType;
        this.refnum = refnum;
        this.status = status;
        this.purpose = purpose;
        this.skey = skey;
        this.fingerprintread = fingerprintread;
    }

    /**
     * 63 is binary 111111, one bit per argument, so every field starts as the empty string rather
     * than null.
     */
    public SetOnlineConfirmDocRequest() {
        this(null, null, null, null, null, null, 63, null);
    }

    /**
     * Bits 1, 2, 4, 8, 16 and 32 map in order to serviceType, refnum, status, purpose, skey and
     * fingerprintread. For example, mask 5 blanks serviceType and status and keeps the other four
     * arguments. The marker is never read.
     */
    public SetOnlineConfirmDocRequest(String str, String str2, String str3, String str4, String str5, String str6, int i, DefaultConstructorMarker defaultArgsMarker) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "" : str4, (i & 16) != 0 ? "" : str5, (i & 32) != 0 ? "" : str6);
    }
}
