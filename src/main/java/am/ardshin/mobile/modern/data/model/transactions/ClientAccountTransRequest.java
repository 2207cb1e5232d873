/*
 * Carries the filter values of one client account transaction query as XML elements through the
 * Simple XML framework: a client, a range from fromDate to toDate, a range from fromAmount to
 * toAmount, an operation, an object id and type, and an online flag. Callers fill the fields
 * through setters, and the serializer reads the annotated fields directly, so accessor names such
 * as isOnline and setOnline have no effect on the element names.
 */
package am.ardshin.mobile.modern.data.model.transactions;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Without strict = false, reading XML into this class fails on any element not declared below,
 * unlike the other request classes here, which skip unknown elements.
 */
@Root
public final class ClientAccountTransRequest {

    @Element(name = "clientID", required = false)
    private String clientID = "";

    @Element(name = "fromDate", required = false)
    private String fromDate = "";

    @Element(name = "toDate", required = false)
    private String toDate = "";

    @Element(name = "operation", required = false)
    private String operation = "";

    @Element(name = "objectID", required = false)
    private String objectID = "";

    @Element(name = "objectType", required = false)
    private String objectType = "";

    @Element(name = "isOnline", required = false)
    private String isOnline = "";

    @Element(name = "fromAmount", required = false)
    private String fromAmount = "";

    @Element(name = "toAmount", required = false)
    private String toAmount = "";

    public final String getClientID() {
        return clientID;
    }

    public final String getFromAmount() {
        return fromAmount;
    }

    public final String getFromDate() {
        return fromDate;
    }

    public final String getObjectID() {
        return objectID;
    }

    public final String getObjectType() {
        return objectType;
    }

    public final String getOperation() {
        return operation;
    }

    public final String getToAmount() {
        return toAmount;
    }

    public final String getToDate() {
        return toDate;
    }

    public final String isOnline() {
        return isOnline;
    }

    public final void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public final void setFromAmount(String fromAmount) {
        this.fromAmount = fromAmount;
    }

    public final void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public final void setObjectID(String objectID) {
        this.objectID = objectID;
    }

    public final void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public final void setOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public final void setOperation(String operation) {
        this.operation = operation;
    }

    public final void setToAmount(String toAmount) {
        this.toAmount = toAmount;
    }

    public final void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
