/*
 * Collects twelve optional string values (a document, a plate number, contact details, a start and
 * end date, a source product, a holder type and a token) for a Simple XML request. No constructor
 * or setter validates or normalizes the text, so formats such as dates and the phone number are
 * entirely up to the caller. Build it either with the full constructor or empty and then through
 * setters.
 */
package am.ardshin.mobile.modern.data.model.insurance;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root
public final class AppaPlaceHolderParamsRequest {
    /**
     * Each element is required=false, so an absent element is accepted on reading.
     */
    @Element(name = "document", required = false) private String document;
    @Element(name = "plateNumber", required = false) private String plateNumber;
    @Element(name = "serviceSubType", required = false) private String serviceSubType;
    @Element(name = "useTypeId", required = false) private String useTypeId;
    @Element(name = "phone", required = false) private String phone;
    @Element(name = "email", required = false) private String email;
    /**
     * The start and end dates are plain strings; their order and format are not checked.
     */
    @Element(name = "startDate", required = false) private String startDate;
    @Element(name = "endDate", required = false) private String endDate;
    @Element(name = "sourceProductType", required = false) private String sourceProductType;
    @Element(name = "sourceProductId", required = false) private String sourceProductId;
    @Element(name = "policyHolderType", required = false) private String policyHolderType;
    /**
     * The token is held and returned as-is; this class neither derives nor checks it.
     */
    @Element(name = "token", required = false) private String token;

    public final String getDocument() {
        return this.document;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getPlateNumber() {
        return this.plateNumber;
    }

    public final String getPolicyHolderType() {
        return this.policyHolderType;
    }

    public final String getServiceSubType() {
        return this.serviceSubType;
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

    public final String getToken() {
        return this.token;
    }

    public final String getUseTypeId() {
        return this.useTypeId;
    }

    public final void setDocument(String document) {
        this.document = document;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public final void setPolicyHolderType(String policyHolderType) {
        this.policyHolderType = policyHolderType;
    }

    public final void setServiceSubType(String serviceSubType) {
        this.serviceSubType = serviceSubType;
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

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setUseTypeId(String useTypeId) {
        this.useTypeId = useTypeId;
    }

    /**
     * Takes the twelve values in field order and stores each one unchanged, nulls included.
     */
    public AppaPlaceHolderParamsRequest(String document, String plateNumber, String serviceSubType, String useTypeId, String phone, String email, String startDate, String endDate, String sourceProductType, String sourceProductId, String policyHolderType, String token) {
        super();
        this.document = document;
        this.plateNumber = plateNumber;
        this.serviceSubType = serviceSubType;
        this.useTypeId = useTypeId;
        this.phone = phone;
        this.email = email;
        this.startDate = startDate;
        this.endDate = endDate;
        this.sourceProductType = sourceProductType;
        this.sourceProductId = sourceProductId;
        this.policyHolderType = policyHolderType;
        this.token = token;
    }

    // Each set bit in mask replaces the matching argument with an empty string
    public AppaPlaceHolderParamsRequest(String document, String plateNumber, String serviceSubType, String useTypeId, String phone, String email, String startDate, String endDate, String sourceProductType, String sourceProductId, String policyHolderType, String token, int mask, DefaultConstructorMarker marker) {
        // Mask values 1, 2, 4 … 2048 stand for the parameters in order. For example, mask 48 (16 +
        // 32) blanks phone and email and keeps the other ten arguments.
        this((mask & 1) != 0 ? "" : document,
                (mask & 2) != 0 ? "" : plateNumber,
                (mask & 4) != 0 ? "" : serviceSubType,
                (mask & 8) != 0 ? "" : useTypeId,
                (mask & 16) != 0 ? "" : phone,
                (mask & 32) != 0 ? "" : email,
                (mask & 64) != 0 ? "" : startDate,
                (mask & 128) != 0 ? "" : endDate,
                (mask & 256) != 0 ? "" : sourceProductType,
                (mask & 512) != 0 ? "" : sourceProductId,
                (mask & 1024) != 0 ? "" : policyHolderType,
                (mask & 2048) != 0 ? "" : token);
    }

    public AppaPlaceHolderParamsRequest() {
        // 4095 is 2^12 - 1, which sets all twelve bits. Each field therefore begins as "", and the
        // null arguments never reach a field.
        this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
    }
}
