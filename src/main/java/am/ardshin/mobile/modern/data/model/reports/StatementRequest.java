/*
 * Describes a statement or report request as twelve optional string elements for Simple XML. They
 * cover the source product, contract, service, document number, language, report type, a
 * commission flag, the skey and fingerprintread values, and a date range. The root keeps the
 * default strict mode, so deserializing input with extra elements fails. Every field starts as "".
 */
package am.ardshin.mobile.modern.data.model.reports;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public final class StatementRequest {

    /**
     * sourceProductType and sourceProductId are independent strings, and the class does not check
     * that they match each other.
     */
    @Element(name = "sourceProductType", required = false)
    private String sourceProductType = "";
    @Element(name = "sourceProductId", required = false)
    private String sourceProductId = "";
    @Element(name = "contract", required = false)
    private String contract = "";
    @Element(name = "serviceType", required = false)
    private String serviceType = "";
    @Element(name = "ndoc", required = false)
    private String ndoc = "";
    /**
     * lang is passed through unchanged and stays "" if the caller never sets it.
     */
    @Element(name = "lang", required = false)
    private String lang = "";
    @Element(name = "reportType", required = false)
    private String reportType = "";
    /**
     * commissionOnly is text, not a boolean, and the class does not restrict which values it
     * holds.
     */
    @Element(name = "commissionOnly", required = false)
    private String commissionOnly = "";
    /**
     * skey and fingerprintread are opaque text carried exactly as given.
     */
    @Element(name = "skey", required = false)
    private String skey = "";
    @Element(name = "fingerprintread", required = false)
    private String fingerprintread = "";
    /**
     * startDate and endDate are kept as raw strings; no format is enforced here and nothing checks
     * that the start comes before the end.
     */
    @Element(name = "startDate", required = false)
    private String startDate = "";
    @Element(name = "endDate", required = false)
    private String endDate = "";

    public final String getCommissionOnly() {
        return this.commissionOnly;
    }

    public final String getContract() {
        return this.contract;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getFingerprintread() {
        return this.fingerprintread;
    }

    public final String getLang() {
        return this.lang;
    }

    public final String getNdoc() {
        return this.ndoc;
    }

    public final String getReportType() {
        return this.reportType;
    }

    public final String getServiceType() {
        return this.serviceType;
    }

    public final String getSkey() {
        return this.skey;
    }

    public final String getSourceProductId() {
        return this.sourceProductId;
    }

    public final String getSourceProductType() {
        return this.sourceProductType;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    /**
     * Setters assign without validation and accept null, which replaces the "" default and leaves
     * that element out when Simple XML writes the object.
     */
    public final void setCommissionOnly(String commissionOnly) {
        this.commissionOnly = commissionOnly;
    }

    public final void setContract(String contract) {
        this.contract = contract;
    }

    public final void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public final void setFingerprintread(String fingerprintread) {
        this.fingerprintread = fingerprintread;
    }

    public final void setLang(String lang) {
        this.lang = lang;
    }

    public final void setNdoc(String ndoc) {
        this.ndoc = ndoc;
    }

    public final void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public final void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public final void setSkey(String skey) {
        this.skey = skey;
    }

    public final void setSourceProductId(String sourceProductId) {
        this.sourceProductId = sourceProductId;
    }

    public final void setSourceProductType(String sourceProductType) {
        this.sourceProductType = sourceProductType;
    }

    public final void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
