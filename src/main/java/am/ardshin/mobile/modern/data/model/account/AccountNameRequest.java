/*
 * Holds a two-field Simple XML request carrying an account string and a type string. Both elements
 * are optional, so either can stay null and is then left out of the written XML. The empty
 * constructor goes through the masked constructor to reach the two-argument one.
 */
package am.ardshin.mobile.modern.data.model.account;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root
public final class AccountNameRequest {

    @Element(name = "account", required = false)
    private String account;
    @Element(name = "type", required = false)
    private String type;

    public final String getAccount() {
        return this.account;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * The parameter is named accountNumber, but it fills the element written as "account".
     */
    public final void setAccount(String accountNumber) {
        this.account = accountNumber;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public AccountNameRequest(String account, String type) {
        this.account = account;
        this.type = type;
    }

    // Arguments whose bit is set in mask fall back to their defaults
    public AccountNameRequest(String account, String type, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : account, (mask & 2) != 0 ? null : type);
    }

    public AccountNameRequest() {
        // Mask 3 sets bits 1 and 2, so account and type both default to null.
        this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
    }
}
