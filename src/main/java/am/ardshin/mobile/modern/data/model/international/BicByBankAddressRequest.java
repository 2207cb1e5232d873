/*
 * Parameters of a bank lookup by BIC, name or address (findBicByBankAddress), as Simple XML elements.
 */
package am.ardshin.mobile.modern.data.model.international;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Unlike the Kotlin request models, each field here starts as an empty string rather than null. An
 * unset field is therefore still written as an empty element. Only an explicit setter call with
 * null drops the element, which required = false permits.
 */
@Root(strict = false)
public final class BicByBankAddressRequest {

    @Element(name = "type", required = false)
    private String type = "";

    @Element(name = "bic", required = false)
    private String bic = "";

    @Element(name = "bankName", required = false)
    private String bankName = "";

    @Element(name = "country", required = false)
    private String country = "";

    @Element(name = "currency", required = false)
    private String currency = "";

    @Element(name = "address", required = false)
    private String address = "";

    /**
     * The getters return the stored value unchanged. A getter returns null once its setter was
     * given null, because the empty string is set only at construction.
     */
    public final String getType() {
        return this.type;
    }

    public final String getBic() {
        return this.bic;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getAddress() {
        return this.address;
    }

    /**
     * The setters do no trimming or checking, so whatever text is passed is serialized as it
     * stands.
     */
    public final void setType(String type) {
        this.type = type;
    }

    public final void setBic(String bic) {
        this.bic = bic;
    }

    public final void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setAddress(String address) {
        this.address = address;
    }
}
