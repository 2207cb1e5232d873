/*
 * Holds the nine optional text fields of a property search (type, client id, code, vpassp, period,
 * tax type, kind, service type, property type) for Simple XML. It shares several element names
 * with PropertyPaymentRequest, such as code, vpassp, period, taxType and kind, but the two classes
 * are unrelated and nothing here copies values between them.
 */
package am.ardshin.mobile.modern.data.model.property;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public final class PropertySearchRequest {
    /**
     * Fields default to empty strings, so an untouched request holds no nulls; only a setter given
     * null introduces one.
     */
    @Element(name = "type", required = false)
    private String type = "";
    @Element(name = "clientId", required = false)
    private String clientId = "";
    @Element(name = "code", required = false)
    private String code = "";
    @Element(name = "vpassp", required = false)
    private String vpassp = "";
    @Element(name = "period", required = false)
    private String period = "";
    @Element(name = "taxType", required = false)
    private String taxType = "";
    @Element(name = "kind", required = false)
    private String kind = "";
    @Element(name = "serviceType", required = false)
    private String serviceType = "";
    @Element(name = "propertyType", required = false)
    private String propertyType = "";

    public final String getClientId() {
        return this.clientId;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getPeriod() {
        return this.period;
    }

    public final String getPropertyType() {
        return this.propertyType;
    }

    public final String getServiceType() {
        return this.serviceType;
    }

    public final String getTaxType() {
        return this.taxType;
    }

    public final String getType() {
        return this.type;
    }

    public final String getVpassp() {
        return this.vpassp;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setKind(String kind) {
        this.kind = kind;
    }

    public final void setPeriod(String period) {
        this.period = period;
    }

    public final void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public final void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public final void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setVpassp(String vpassp) {
        this.vpassp = vpassp;
    }
}
