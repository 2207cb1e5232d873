/*
 * Holds six optional string values that Simple XML writes as the fdate, tdate, docid, ctr, custid
 * and ctrCount elements of one request body. Because the root is not strict, unknown elements are
 * skipped when reading, and because no element is required, a null field is left out rather than
 * causing a failure. Callers can pass all six values, use the empty constructor to start with
 * every field set to the empty string, or fill fields later through the setters.
 */
package am.ardshin.mobile.modern.data.model.control;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class ControlListRequest {
    @Element(name = "fdate", required = false)
    private String fdate;

    @Element(name = "tdate", required = false)
    private String tdate;

    @Element(name = "docid", required = false)
    private String docid;

    @Element(name = "ctr", required = false)
    private String ctr;

    @Element(name = "custid", required = false)
    private String custid;

    @Element(name = "ctrCount", required = false)
    private String ctrCount;

    public ControlListRequest(String fdate, String tdate, String docid, String ctr, String custid, String ctrCount) {
        this.fdate = fdate;
        this.tdate = tdate;
        this.docid = docid;
        this.ctr = ctr;
        this.custid = custid;
        this.ctrCount = ctrCount;
    }

    public ControlListRequest() {
        // Mask 63 sets all six low bits (1+2+4+8+16+32), so every field becomes the empty string
        // instead of null.
        this(null, null, null, null, null, null, 63, null);
    }

    /**
     * Each mask bit, in parameter order, swaps that argument for the empty string; for example,
     * mask 5 (1+4) replaces fdate and docid and keeps the other four as passed. The marker
     * argument is never read.
     */
    public ControlListRequest(String fdate, String tdate, String docid, String ctr, String custid, String ctrCount, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : fdate, (mask & 2) != 0 ? "" : tdate, (mask & 4) != 0 ? "" : docid, (mask & 8) != 0 ? "" : ctr, (mask & 16) != 0 ? "" : custid, (mask & 32) != 0 ? "" : ctrCount);
    }

    public final String getCtr() {
        return this.ctr;
    }

    public final String getCtrCount() {
        return this.ctrCount;
    }

    public final String getCustid() {
        return this.custid;
    }

    public final String getDocid() {
        return this.docid;
    }

    public final String getFdate() {
        return this.fdate;
    }

    public final String getTdate() {
        return this.tdate;
    }

    public final void setCtr(String ctr) {
        this.ctr = ctr;
    }

    public final void setCtrCount(String ctrCount) {
        this.ctrCount = ctrCount;
    }

    public final void setCustid(String custid) {
        this.custid = custid;
    }

    public final void setDocid(String docid) {
        this.docid = docid;
    }

    public final void setFdate(String fdate) {
        this.fdate = fdate;
    }

    public final void setTdate(String tdate) {
        this.tdate = tdate;
    }
}
