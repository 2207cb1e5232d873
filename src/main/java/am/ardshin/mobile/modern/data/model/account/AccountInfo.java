/*
 * Wraps a single optional accointId element for XML mapping with Simple XML; both constructors and
 * the setter write that same field.
 */
package am.ardshin.mobile.modern.data.model.account;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public final class AccountInfo {

    @Element(name = "accointId", required = false)
    private String accointId;

    public String getAccointId() {
        return accointId;
    }

    public void setAccointId(String accountId) {
        this.accointId = accountId;
    }

    public AccountInfo(String accountId) {
        this.accointId = accountId;
    }

    public AccountInfo() {
        // Leaves accointId null until setAccointId is called or a parser fills it.
        this(null);
    }
}
