/*
 * Collects the values of one request body: sourceProductType, sourceProductId, serviceType,
 * onlyCommission, payerName, type, code, fingerprintread, skey, ndoc, isForeignDocument and a list
 * of DahkRequest entries written under a dahks element. Every element is optional and the root is
 * not strict, so null fields are omitted on write and unknown elements are skipped on read. An
 * object comes from the full constructor, from the empty one with every default applied, or from
 * the mask constructor with chosen defaults, and can then be adjusted through the setters.
 */
package am.ardshin.mobile.modern.data.model.dahk;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class PayDAHKRequest {

    @Element(name = "sourceProductType", required = false)
    private String sourceProductType;

    @Element(name = "sourceProductId", required = false)
    private String sourceProductId;

    @Element(name = "serviceType", required = false)
    private String serviceType;

    @Element(name = "onlyCommission", required = false)
    private String onlyCommission;

    @Element(name = "payerName", required = false)
    private String payerName;

    @Element(name = "type", required = false)
    private String type;

    @Element(name = "code", required = false)
    private String code;

    @Element(name = "fingerprintread", required = false)
    private String fingerprintread;

    @Element(name = "skey", required = false)
    private String skey;

    @Element(name = "ndoc", required = false)
    private String ndoc;

    /**
     * A null list is left out of the output; the mask constructor can supply a fresh empty list
     * instead.
     */
    @ElementList(name = "dahks", required = false)
    private ArrayList<DahkRequest> dahks;

    @Element(name = "isForeignDocument", required = false)
    private String isForeignDocument;

    /**
     * Stores every argument as given, including null and the caller's own list object.
     */
    public PayDAHKRequest(String sourceProductType, String sourceProductId, String serviceType, String onlyCommission,
                          String payerName, String type, String code, String fingerprintread, String skey, String ndoc,
                          ArrayList<DahkRequest> dahks, String isForeignDocument
    ) {
        this.sourceProductType = sourceProductType;
        this.sourceProductId = sourceProductId;
        this.serviceType = serviceType;
        this.onlyCommission = onlyCommission;
        this.payerName = payerName;
        this.type = type;
        this.code = code;
        this.fingerprintread = fingerprintread;
        this.skey = skey;
        this.ndoc = ndoc;
        this.dahks = dahks;
        this.isForeignDocument = isForeignDocument;
    }

    public PayDAHKRequest() {
        // 4095 is 2^12 - 1, so all twelve bits are set and every parameter takes its default:
        // serviceType 52, onlyCommission 0, type 1, fingerprintread 1, a new empty dahks list, and
        // the empty string for the other seven.
        this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
    }

    public PayDAHKRequest(String sourceProductType, String sourceProductId, String serviceType, String onlyCommission,
                          String payerName, String type, String code, String fingerprintread, String skey, String ndoc,
                          ArrayList list, String isForeignDocument, int mask, DefaultConstructorMarker marker) {
        // Bit 1 << k belongs to the parameter at position k, counting from zero. For example, mask
        // 12 (4+8) sets serviceType to 52 and onlyCommission to 0 and passes the other ten through
        // unchanged. If a parameter is added or moved, the bit order must move with it, or
        // defaults would land on the wrong fields.
        this(
                (mask & 1) != 0 ? "" : sourceProductType,
                (mask & 2) != 0 ? "" : sourceProductId,
                (mask & 4) != 0 ? "52" : serviceType,
                (mask & 8) != 0 ? "0" : onlyCommission,
                (mask & 16) != 0 ? "" : payerName,
                (mask & 32) != 0 ? "1" : type,
                (mask & 64) != 0 ? "" : code,
                (mask & 128) != 0 ? "1" : fingerprintread,
                (mask & 256) != 0 ? "" : skey,
                (mask & 512) != 0 ? "" : ndoc,
                (mask & 1024) != 0 ? new ArrayList() : list,
                (mask & 2048) != 0 ? "" : isForeignDocument
        );
    }

    public final String getCode() {
        return this.code;
    }

    public final ArrayList<DahkRequest> getDahks() {
        return this.dahks;
    }

    public final String getFingerprintread() {
        return this.fingerprintread;
    }

    public final String getNdoc() {
        return this.ndoc;
    }

    public final String getOnlyCommission() {
        return this.onlyCommission;
    }

    public final String getPayerName() {
        return this.payerName;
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

    public final String getType() {
        return this.type;
    }

    /**
     * Returns the stored string, not a boolean.
     */
    public final String isForeignDocument() {
        return this.isForeignDocument;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setDahks(ArrayList<DahkRequest> dahks) {
        this.dahks = dahks;
    }

    public final void setFingerprintread(String fingerprintread) {
        this.fingerprintread = fingerprintread;
    }

    public final void setForeignDocument(String isForeignDocument) {
        this.isForeignDocument = isForeignDocument;
    }

    public final void setNdoc(String ndoc) {
        this.ndoc = ndoc;
    }

    public final void setOnlyCommission(String onlyCommission) {
        this.onlyCommission = onlyCommission;
    }

    public final void setPayerName(String payerName) {
        this.payerName = payerName;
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

    public final void setType(String type) {
        this.type = type;
    }
}
