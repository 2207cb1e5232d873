/*
 * Holds a verification code and a notification flag as optional XML elements. Unlike the other
 * models, the flag must never be null: both the two-argument constructor and its setter throw a
 * NullPointerException on null before storing anything. The masked constructor supplies "1" for
 * the flag and an empty string for the code when their bits are set.
 */
package am.ardshin.mobile.modern.data.model.audit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class ActivateByQRRequest {

    @Element(name = "verificationCode", required = false)
    private String verificationCode;
    @Element(name = "isSendNotif", required = false)
    private String isSendNotif;

    // Every set bit of mask replaces the matching argument with its default value.
    public ActivateByQRRequest(String verificationCode, String isSendNotif, int mask, DefaultConstructorMarker defaultArgsMarker) {
        // If bit 2 is clear and a null flag is passed, the delegated constructor throws. Mask 1
        // with a null flag is such a case.
        this((mask & 1) != 0 ? "" : verificationCode, (mask & 2) != 0 ? "1" : isSendNotif);
    }

    public final String getVerificationCode() {
        return this.verificationCode;
    }

    public final String isSendNotif() {
        return this.isSendNotif;
    }

    public final void setSendNotif(String isSendNotif) {
        // Calling getClass on the argument dereferences it, so a null flag fails here and the old
        // value stays in place.
        isSendNotif.getClass();
        this.isSendNotif = isSendNotif;
    }

    public final void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public ActivateByQRRequest(String verificationCode, String isSendNotif) {
        // This check runs before any assignment, so a failed construction never yields a
        // half-filled object.
        isSendNotif.getClass();
        this.verificationCode = verificationCode;
        this.isSendNotif = isSendNotif;
    }

    public ActivateByQRRequest() {
        // Mask 3 defaults both fields: the code becomes an empty string and the flag becomes "1".
        this(null, null, 3, null);
    }
}
