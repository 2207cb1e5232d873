/*
 * Carries the fields of a product request as optional XML elements for Simple XML: client id,
 * currency, currency list, service type, source product id and type, and a oneClickExceptAcc
 * value. It is a plain mutable holder with no logic beyond the getters and setters, so callers set
 * only the values they need and the library reads or writes the annotated fields as a whole.
 */
package am.ardshin.mobile.modern.data.model.product;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * No name or strict flag is given, so the root element name and strict matching fall to the
 * library defaults, unlike the strict = false used by ZoneInfo.
 */
@Root
public final class ProductRequest {
    /**
     * Each field starts as an empty string, not null, so a request where nothing is set still
     * holds non-null values; only an explicit setter call with null changes that.
     */
    @Element(name = "clientId", required = false)
    private String clientId = "";
    @Element(name = "currency", required = false)
    private String currency = "";
    @Element(name = "currList", required = false)
    private String currList = "";
    @Element(name = "serviceType", required = false)
    private String serviceType = "";
    @Element(name = "sourceProductId", required = false)
    private String sourceProductId = "";
    @Element(name = "sourceProductType", required = false)
    private String sourceProductType = "";
    @Element(name = "oneClickExceptAcc", required = false)
    private String oneClickExceptAcc = "";

    public final String getClientId() {
        return this.clientId;
    }

    public final String getCurrList() {
        return this.currList;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getOneClickExceptAcc() {
        return this.oneClickExceptAcc;
    }

    public final String getServiceType() {
        return this.serviceType;
    }

    public final String getSourceProductId() {
        return this.sourceProductId;
    }

    public final String getSourceProductType() {
        return this.sourceProductType;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public final void setCurrList(String currList) {
        this.currList = currList;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setOneClickExceptAcc(String oneClickExceptAcc) {
        this.oneClickExceptAcc = oneClickExceptAcc;
    }

    public final void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public final void setSourceProductId(String sourceProductId) {
        this.sourceProductId = sourceProductId;
    }

    public final void setSourceProductType(String sourceProductType) {
        this.sourceProductType = sourceProductType;
    }
}
