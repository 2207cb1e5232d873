/*
 * Holds one optional XML element, googlePay, for a request body mapped with the Simple XML
 * framework.
 */
package am.ardshin.mobile.modern.data.model.about;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class CompanyInfoRequest {

    @Element(name = "googlePay", required = false)
    private String googlePay;

    public void setGooglePay(String googlePay) {
        this.googlePay = googlePay;
    }

    public String getGooglePay() {
        return googlePay;
    }

    public CompanyInfoRequest(String googlePay) {
        this.googlePay = googlePay;
    }

    public CompanyInfoRequest() {
        // Starts googlePay as an empty string rather than null.
        this("");
    }
}
