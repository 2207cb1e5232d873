/*
 * Wraps a single currency value for a rate request, which Simple XML writes under the element name
 * "Currency" with a capital C, unlike the field.
 */
package am.ardshin.mobile.modern.data.model.rate;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class RateRequest {

    @Element(name = "Currency", required = false)
    private String currency = "";

    public final String getCurrency() {
        return this.currency;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }
}
