/*
 * Carries one optional account string that the Simple XML framework writes as an "account"
 * element. The no-argument constructor passes mask 1, so the field starts as an empty string
 * rather than null.
 */
package am.ardshin.mobile.modern.data.model.arcapay;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class AccountArcaPayRequest {

    @Element(name = "account", required = false)
    private String account;

    // Every set bit of mask replaces the matching argument with its default value.
    public AccountArcaPayRequest(String account, int mask, DefaultConstructorMarker defaultArgsMarker) {
        // With bit 1 set, the account argument is ignored and an empty string is stored instead.
        this((mask & 1) != 0 ? "" : account);
    }

    public final String getAccount() {
        return this.account;
    }

    public final void setAccount(String account) {
        this.account = account;
    }

    public AccountArcaPayRequest(String account) {
        this.account = account;
    }

    public AccountArcaPayRequest() {
        this(null, 1, null);
    }
}
