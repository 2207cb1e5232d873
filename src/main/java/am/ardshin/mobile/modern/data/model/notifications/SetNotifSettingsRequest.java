/*
 * Holds the isemail, isnotif and issms strings, each bound to an optional XML element by Simple
 * XML annotations. An instance from the no-arg constructor has all three set to empty strings,
 * while the three-argument constructor stores its values unchanged.
 */
package am.ardshin.mobile.modern.data.model.notifications;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root
public final class SetNotifSettingsRequest {
    @Element(name = "isemail", required = false)
    private String isemail;

    @Element(name = "isnotif", required = false)
    private String isnotif;

    @Element(name = "issms", required = false)
    private String issms;

    /**
     * <p>
     * Uses an empty string for every argument whose bit is set in mask.
     * </p>
     */
    public SetNotifSettingsRequest(String isemail, String isnotif, String issms, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order: 1 for isemail, 2 for isnotif and 4 for issms. Mask 3
        // empties the first two and keeps issms.
        this((mask & 1) != 0 ? "" : isemail, (mask & 2) != 0 ? "" : isnotif, (mask & 4) != 0 ? "" : issms);
    }

    public final String getIsemail() {
        return this.isemail;
    }

    public final String getIsnotif() {
        return this.isnotif;
    }

    public final String getIssms() {
        return this.issms;
    }

    public final void setIsemail(String isemail) {
        this.isemail = isemail;
    }

    public final void setIsnotif(String isnotif) {
        this.isnotif = isnotif;
    }

    public final void setIssms(String issms) {
        this.issms = issms;
    }
    
    public SetNotifSettingsRequest(String isemail, String isnotif, String issms) {
        this.isemail = isemail;
        this.isnotif = isnotif;
        this.issms = issms;
    }

    public SetNotifSettingsRequest() {
        // Mask 7 sets every bit, so the null arguments never reach the fields.
        this(null, null, null, 7, null);
    }
}
