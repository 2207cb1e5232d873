/*
 * Holds a security value and a currency as optional strings for an XML request. Instances come
 * from the two-argument constructor or from the no-argument one, which starts both as "", with
 * setters filling in values later.
 */
package am.ardshin.mobile.modern.data.model.brokerage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root
public final class FindSecurityRequest {

    @Element(name = "security", required = false)
    private String security;

    @Element(name = "currency", required = false)
    private String currency;

    public FindSecurityRequest(String security,
                               String currency) {
        this.security = security;
        this.currency = currency;
    }

    /* synthetic */ public FindSecurityRequest(String security, String currency, int defaultsMask, DefaultConstructorMarker defaultArgsMarker) {
        // Bit 1 of defaultsMask replaces security with "" and bit 2 replaces currency; for
        // example, mask 2 keeps security and blanks currency. The marker argument is not read.
        this(((defaultsMask & 1) != 0 ? "" : security), (defaultsMask & 2) != 0 ? "" : currency);
    }

    public FindSecurityRequest() {
        // Mask 3 is 1|2, so both fields start as "" rather than null.
        this(null, null, 3, null);
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getSecurity() {
        return this.security;
    }

    /**
     * Setters store the value unchanged, null included.
     */
    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setSecurity(String security) {
        this.security = security;
    }
}
