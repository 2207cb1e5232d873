/*
 * Parameters of a getAuditLog request: the period, from and to dates as the app formats them.
 */
package am.lsoft.dev.lsmobilebanking.model.audit;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class AuditRequest {

    @Element(name = "fromdate", required = false)
    private String fromdate;

    @Element(name = "todate", required = false)
    private String todate;

    /** For the XML reader (the bank stand-in reads requests with the app's models). */
    private AuditRequest() {
    }

    public AuditRequest(String fromdate, String todate) {
        this.fromdate = fromdate;
        this.todate = todate;
    }

    // Bit 0 leaves fromdate empty, bit 1 todate.
    public AuditRequest(String fromdate, String todate, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : fromdate, (mask & 2) != 0 ? null : todate);
    }

    public final String getFromdate() {
        return this.fromdate;
    }

    public final String getTodate() {
        return this.todate;
    }

    public final void setFromdate(String fromdate) {
        this.fromdate = fromdate;
    }

    public final void setTodate(String todate) {
        this.todate = todate;
    }
}
