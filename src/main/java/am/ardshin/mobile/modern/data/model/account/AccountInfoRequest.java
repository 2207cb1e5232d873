/*
 * Holds the request body that Simple XML writes as a root element with one optional Account child
 * wrapping an AccountInfo. The AccountInfo can be passed to the constructor or swapped later
 * through the setter. Because the element is not required, a null account is simply left out when
 * the request is written.
 */
package am.ardshin.mobile.modern.data.model.account;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root
public final class AccountInfoRequest {

    @Element(name = "Account", required = false)
    private AccountInfo account;

    public final AccountInfo getAccount() {
        return account;
    }

    public final void setAccount(AccountInfo account) {
        this.account = account;
    }

    public AccountInfoRequest(AccountInfo accountInfo) {
        this.account = accountInfo;
    }

    // Arguments whose bit is set in mask fall back to their defaults
    public AccountInfoRequest(AccountInfo accountInfo, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : accountInfo);
    }

    public AccountInfoRequest() {
        // Mask 1 selects the default for the only argument, so the empty constructor ends with
        // account set to null.
        this((AccountInfo) null, 1, (DefaultConstructorMarker) null);
    }
}
