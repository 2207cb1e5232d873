/*
 * Carries the values for a QR payment lookup as plain strings that Simple XML maps to XML
 * elements. No root name is given, so the name comes from the class. Because strict is false,
 * reading skips unknown elements. Every field is optional, so missing ones keep their "" default.
 */
package am.ardshin.mobile.modern.data.model.qr;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class FindQRPaymentRequest {

    @Element(name = "clientId", required = false)
    private String clientId = "";
    @Element(name = "qr", required = false)
    private String qr = "";
    /**
     * amount and tipAmount are held as text, and nothing here parses or checks them, so any format
     * reaches the XML as given.
     */
    @Element(name = "amount", required = false)
    private String amount = "";
    @Element(name = "tipAmount", required = false)
    private String tipAmount = "";
    @Element(name = "icon", required = false)
    private String icon = "";
    @Element(name = "title", required = false)
    private String title = "";
    @Element(name = "address", required = false)
    private String address = "";

    public final String getAddress() {
        return this.address;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getQr() {
        return this.qr;
    }

    public final String getTipAmount() {
        return this.tipAmount;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Setters store the argument as is, including null, and Simple XML leaves a null optional
     * element out when writing.
     */
    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final void setQr(String qr) {
        this.qr = qr;
    }

    public final void setTipAmount(String tipAmount) {
        this.tipAmount = tipAmount;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
