/*
 * Gathers eleven optional string values for a history query and lets Simple XML write them as
 * same-named elements. Amounts and dates are kept as text, so nothing here parses them or checks
 * that the from values precede the to values. Build it either with the full constructor or from
 * the all-empty instance plus setters.
 */
package am.ardshin.mobile.modern.data.model.history;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root
public final class HistoryRequest {
    /**
     * All elements are required=false, so any of them may be absent when reading. The element name
     * here is spelled clientID with capital ID.
     */
    @Element(name = "clientID", required = false) private String clientID;
    @Element(name = "fromAmount", required = false) private String fromAmount;
    @Element(name = "toAmount", required = false) private String toAmount;
    @Element(name = "objectType", required = false) private String objectType;
    @Element(name = "operation", required = false) private String operation;
    @Element(name = "fromdate", required = false) private String fromdate;
    @Element(name = "todate", required = false) private String todate;
    @Element(name = "apply", required = false) private String apply;
    @Element(name = "state", required = false) private String state;
    @Element(name = "serviceType", required = false) private String serviceType;
    @Element(name = "serviceSubType", required = false) private String serviceSubType;

    public final String getApply() {
        return this.apply;
    }

    public final String getClientID() {
        return this.clientID;
    }

    public final String getFromAmount() {
        return this.fromAmount;
    }

    public final String getFromdate() {
        return this.fromdate;
    }

    public final String getObjectType() {
        return this.objectType;
    }

    public final String getOperation() {
        return this.operation;
    }

    public final String getServiceSubType() {
        return this.serviceSubType;
    }

    public final String getServiceType() {
        return this.serviceType;
    }

    public final String getState() {
        return this.state;
    }

    public final String getToAmount() {
        return this.toAmount;
    }

    public final String getTodate() {
        return this.todate;
    }

    public final void setApply(String apply) {
        this.apply = apply;
    }

    public final void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public final void setFromAmount(String fromAmount) {
        this.fromAmount = fromAmount;
    }

    public final void setFromdate(String fromdate) {
        this.fromdate = fromdate;
    }

    public final void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public final void setOperation(String operation) {
        this.operation = operation;
    }

    public final void setServiceSubType(String serviceSubType) {
        this.serviceSubType = serviceSubType;
    }

    public final void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setToAmount(String toAmount) {
        this.toAmount = toAmount;
    }

    public final void setTodate(String todate) {
        this.todate = todate;
    }

    /**
     * Assigns every argument directly, so passing null leaves that field null.
     */
    public HistoryRequest(String clientID, String fromAmount, String toAmount, String objectType, String operation, String fromdate, String todate, String apply, String state, String serviceType, String serviceSubType) {
        super();
        this.clientID = clientID;
        this.fromAmount = fromAmount;
        this.toAmount = toAmount;
        this.objectType = objectType;
        this.operation = operation;
        this.fromdate = fromdate;
        this.todate = todate;
        this.apply = apply;
        this.state = state;
        this.serviceType = serviceType;
        this.serviceSubType = serviceSubType;
    }

    // Each set bit in mask replaces the matching argument with an empty string
    public HistoryRequest(String clientID, String fromAmount, String toAmount, String objectType, String operation, String fromdate, String todate, String apply, String state, String serviceType, String serviceSubType, int mask, DefaultConstructorMarker marker) {
        // Eleven bits in parameter order, from 1 for clientID up to 1024 for serviceSubType. For
        // example, mask 96 (32 + 64) blanks fromdate and todate only.
        this((mask & 1) != 0 ? "" : clientID,
                (mask & 2) != 0 ? "" : fromAmount,
                (mask & 4) != 0 ? "" : toAmount,
                (mask & 8) != 0 ? "" : objectType,
                (mask & 16) != 0 ? "" : operation,
                (mask & 32) != 0 ? "" : fromdate,
                (mask & 64) != 0 ? "" : todate,
                (mask & 128) != 0 ? "" : apply,
                (mask & 256) != 0 ? "" : state,
                (mask & 512) != 0 ? "" : serviceType,
                (mask & 1024) != 0 ? "" : serviceSubType);
    }

    public HistoryRequest() {
        // 2047 is 2^11 - 1, which sets all eleven bits. Every field therefore starts empty, and
        // the nulls passed here are discarded.
        this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
    }
}
