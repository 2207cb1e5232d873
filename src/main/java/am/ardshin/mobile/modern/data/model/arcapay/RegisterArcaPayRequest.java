/*
 * Holds four optional string elements (check, otp, refId, account) for XML serialization with
 * Simple XML, tolerating unknown elements on read. Construction runs through the same mask scheme
 * as the other request models. The no-argument form defaults all four fields to empty strings, and
 * the setters then overwrite them one by one.
 */
package am.ardshin.mobile.modern.data.model.arcapay;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class RegisterArcaPayRequest {

    @Element(name = "check", required = false)
    private String check;
    @Element(name = "otp", required = false)
    private String otp;
    @Element(name = "refId", required = false)
    private String refId;
    @Element(name = "account", required = false)
    private String account;

    // Every set bit of mask replaces the matching argument with its default value.
    public RegisterArcaPayRequest(String check, String otp, String refId, String account, int mask, DefaultConstructorMarker defaultArgsMarker) {
        // Bits 1, 2, 4 and 8 default check, otp, refId and account in that order. For example,
        // mask 6 empties otp and refId but keeps check and account as passed.
        this((mask & 1) != 0 ? "" : check, (mask & 2) != 0 ? "" : otp, (mask & 4) != 0 ? "" : refId, (mask & 8) != 0 ? "" : account);
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getCheck() {
        return this.check;
    }

    public final String getOtp() {
        return this.otp;
    }

    public final String getRefId() {
        return this.refId;
    }

    public final void setAccount(String account) {
        this.account = account;
    }

    public final void setCheck(String check) {
        this.check = check;
    }

    public final void setOtp(String otp) {
        this.otp = otp;
    }

    public final void setRefId(String refId) {
        this.refId = refId;
    }

    public RegisterArcaPayRequest(String check, String otp, String refId, String account) {
        this.check = check;
        this.otp = otp;
        this.refId = refId;
        this.account = account;
    }

    public RegisterArcaPayRequest() {
        // 15 is 1 + 2 + 4 + 8, so all four fields start as empty strings, never null.
        this(null, null, null, null, 15, null);
    }
}
