/*
 * Models the outgoing request for a service operation as a mutable bean with one optional XML
 * element for each field. Callers either pass every value to the full constructor or start from
 * the no-argument constructor and fill fields through the setters. The Services list is written
 * nested inside its own wrapping element. Every field is a String, including isEasyPay, so any
 * flag values are carried as text, not as booleans. The class keeps no checks or defaults, and any
 * field may stay null.
 */
package am.ardshin.mobile.modern.data.model.communal;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * With no root name given, the element name comes from the class. strict set to false lets a parse
 * skip elements that are not declared here.
 */
@Root(strict = false)
public final class ServiceRequest {

    /**
     * XML names are case-sensitive, so ServiceID, with its capitals, must differ from the
     * lowercase-led names of the other elements exactly as written here.
     */
    @Element(name = "ServiceID", required = false)
    private String serviceID;
    @Element(name = "serviceType", required = false)
    private String serviceType;
    @Element(name = "serviceSubType", required = false)
    private String serviceSubType;
    @Element(name = "currentPage", required = false)
    private String currentPage;
    @Element(name = "sourceProductType", required = false)
    private String sourceProductType;
    @Element(name = "sourceProductId", required = false)
    private String sourceProductId;
    /**
     * The skey, fingerprintread and ndoc fields pass straight through as text. No code here reads
     * or changes them.
     */
    @Element(name = "skey", required = false)
    private String skey;
    @Element(name = "fingerprintread", required = false)
    private String fingerprintread;
    @Element(name = "ndoc", required = false)
    private String ndoc;
    @Element(name = "ref", required = false)
    private String ref;
    @Element(name = "isEasyPay", required = false)
    private String isEasyPay;
    @Element(name = "kind", required = false)
    private String kind;
    /**
     * Unlike ServiceResponse, which has an inline serviceLists list, Service entries here are
     * nested inside a single Services element.
     */
    @ElementList(name = "Services", required = false)
    private ArrayList<Service> services;

    /**
     * The parameters have no Simple XML annotations, unlike the response classes. Values are taken
     * in field order, and the eleventh parameter, easyPay, fills the isEasyPay field.
     */
    public ServiceRequest(String serviceID,
                          String serviceType,
                          String serviceSubType,
                          String currentPage,
                          String sourceProductType,
                          String sourceProductId,
                          String skey,
                          String fingerprintread,
                          String ndoc,
                          String ref,
                          String easyPay,
                          String kind,
                          ArrayList<Service> services) {
        this.serviceID = serviceID;
        this.serviceType = serviceType;
        this.serviceSubType = serviceSubType;
        this.currentPage = currentPage;
        this.sourceProductType = sourceProductType;
        this.sourceProductId = sourceProductId;
        this.skey = skey;
        this.fingerprintread = fingerprintread;
        this.ndoc = ndoc;
        this.ref = ref;
        // The parameter is named easyPay but is stored in isEasyPay, whose XML element name is
        // isEasyPay.
        this.isEasyPay = easyPay;
        this.kind = kind;
        this.services = services;
    }

    public final String getServiceID() {
        return serviceID;
    }

    public final void setServiceID(final String serviceID) {
        this.serviceID = serviceID;
    }

    public final String getServiceType() {
        return serviceType;
    }

    public final void setServiceType(final String serviceType) {
        this.serviceType = serviceType;
    }

    public final String getServiceSubType() {
        return serviceSubType;
    }

    public final void setServiceSubType(final String serviceSubType) {
        this.serviceSubType = serviceSubType;
    }

    public final String getCurrentPage() {
        return currentPage;
    }

    public final void setCurrentPage(final String currentPage) {
        this.currentPage = currentPage;
    }

    public final String getSourceProductType() {
        return sourceProductType;
    }

    public final void setSourceProductType(final String sourceProductType) {
        this.sourceProductType = sourceProductType;
    }

    public final String getSourceProductId() {
        return sourceProductId;
    }

    public final void setSourceProductId(final String sourceProductId) {
        this.sourceProductId = sourceProductId;
    }

    public final String getSkey() {
        return skey;
    }

    public final void setSkey(final String skey) {
        this.skey = skey;
    }

    public final String getFingerprintread() {
        return fingerprintread;
    }

    public final void setFingerprintread(final String fingerprintread) {
        this.fingerprintread = fingerprintread;
    }

    public final String getNdoc() {
        return ndoc;
    }

    public final void setNdoc(final String ndoc) {
        this.ndoc = ndoc;
    }

    public final String getRef() {
        return ref;
    }

    public final void setRef(final String ref) {
        this.ref = ref;
    }

    /**
     * Although it is named like a boolean test, this returns the raw String value of isEasyPay,
     * which may be null.
     */
    public final String isEasyPay() {
        return isEasyPay;
    }

    /**
     * Pairs with isEasyPay() and writes the same field. The setter drops the "is" prefix.
     */
    public final void setEasyPay(final String easyPay) {
        this.isEasyPay = easyPay;
    }

    public final String getKind() {
        return kind;
    }

    public final void setKind(final String kind) {
        this.kind = kind;
    }

    public final ArrayList<Service> getServices() {
        return services;
    }

    /**
     * Stores the given list reference as it is, so later changes made by the caller to that list
     * show up in this request.
     */
    public final void setServices(final ArrayList<Service> services) {
        this.services = services;
    }


    /**
     * Passes thirteen nulls, one for each field, so a request built this way serializes with no
     * values until the setters are called.
     */
    public ServiceRequest() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

}
