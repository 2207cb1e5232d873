/*
 * Describes one request body with four optional strings (action, dmlreason, fingerprintread, skey)
 * and a list of DocIdRequest entries written under a list element. Fields stay null unless they
 * are set through the full constructor or the setters; the empty constructor gives empty strings
 * and an empty list instead. The root is not strict and no element is required, so a null field is
 * left out when written and unknown elements are ignored on read.
 */
package am.ardshin.mobile.modern.data.model.control;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class DocumentStateRequest {
    @Element(name = "action", required = false)
    private String action;

    @Element(name = "dmlreason", required = false)
    private String dmlreason;

    @Element(name = "fingerprintread", required = false)
    private String fingerprintread;

    @Element(name = "skey", required = false)
    private String skey;

    /**
     * The field keeps its spelling docuements, and its getter and setter use the same name; the
     * XML name list comes from the annotation, not the field.
     */
    @ElementList(name = "list", required = false)
    private ArrayList<DocIdRequest> docuements;

    public DocumentStateRequest(String action, String dmlreason, String fingerprintread, String skey, ArrayList<DocIdRequest> docuements) {
        this.action = action;
        this.dmlreason = dmlreason;
        this.fingerprintread = fingerprintread;
        this.skey = skey;
        this.docuements = docuements;
    }

    public DocumentStateRequest() {
        this(null, null, null, null, null, 31, null);
    }

    public DocumentStateRequest(String action, String dmlreason, String fingerprintread, String skey, ArrayList list, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 replace the four strings with the empty string, and bit 16 gives a
        // new ArrayList, so each object built this way owns its own list.
        this((mask & 1) != 0 ? "" : action, (mask & 2) != 0 ? "" : dmlreason, (mask & 4) != 0 ? "" : fingerprintread, (mask & 8) != 0 ? "" : skey, (mask & 16) != 0 ? new ArrayList() : list);
    }

    public final String getAction() {
        return this.action;
    }

    public final String getDmlreason() {
        return this.dmlreason;
    }

    public final ArrayList<DocIdRequest> getDocuements() {
        return this.docuements;
    }

    public final String getFingerprintread() {
        return this.fingerprintread;
    }

    public final String getSkey() {
        return this.skey;
    }

    public final void setAction(String action) {
        this.action = action;
    }

    public final void setDmlreason(String dmlreason) {
        this.dmlreason = dmlreason;
    }

    public final void setDocuements(ArrayList<DocIdRequest> docuements) {
        this.docuements = docuements;
    }

    public final void setFingerprintread(String fingerprintread) {
        this.fingerprintread = fingerprintread;
    }

    public final void setSkey(String skey) {
        this.skey = skey;
    }
}
