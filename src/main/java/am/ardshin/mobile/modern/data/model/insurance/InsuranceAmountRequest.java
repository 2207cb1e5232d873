/*
 * Pairs a placeHolder string with a token for a Simple XML request; both are optional elements
 * under strict reading.
 */
package am.ardshin.mobile.modern.data.model.insurance;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root
public final class InsuranceAmountRequest {
    @Element(name = "placeHolder", required = false) private String placeHolder;
    @Element(name = "token", required = false) private String token;

    public final String getPlaceHolder() {
        return this.placeHolder;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public InsuranceAmountRequest(String placeHolder, String token) {
        super();
        this.placeHolder = placeHolder;
        this.token = token;
    }

    // Each set bit in mask replaces the matching argument with an empty string
    public InsuranceAmountRequest(String placeHolder, String token, int mask, DefaultConstructorMarker marker) {
        // Mask value 1 blanks placeHolder and mask value 2 blanks token. For example, mask 2 keeps
        // the given placeHolder and clears the token.
        this((mask & 1) != 0 ? "" : placeHolder, (mask & 2) != 0 ? "" : token);
    }

    public InsuranceAmountRequest() {
        // Mask 3 clears both, so a new instance holds two empty strings.
        this(null, null, 3, null);
    }
}
