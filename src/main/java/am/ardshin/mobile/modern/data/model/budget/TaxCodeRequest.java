/*
 * Carries three optional string values as XML elements for Simple XML, using the same constructor
 * set as the other request models: a full constructor that assigns, a mask constructor that blanks
 * chosen arguments to "" before delegating, and a no-argument constructor that blanks all three.
 */
package am.ardshin.mobile.modern.data.model.budget;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class TaxCodeRequest {

    @Element(name = "clientId", required = false)
    private String clientId;
    @Element(name = "persKind", required = false)
    private String persKind;
    @Element(name = "receiverAccount", required = false)
    private String receiverAccount;

    // Each bit set in mask replaces the matching argument with "".
    public TaxCodeRequest(String clientId, String persKind, String receiverAccount, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is clientId, bit 2 is persKind and bit 4 is receiverAccount, so mask 5 blanks the
        // first and last while keeping persKind; the marker argument is never read.
        this((mask & 1) != 0 ? "" : clientId, (mask & 2) != 0 ? "" : persKind, (mask & 4) != 0 ? "" : receiverAccount);
    }

    public final String getClientId() {
        return clientId;
    }

    public final String getPersKind() {
        return persKind;
    }

    public final String getReceiverAccount() {
        return receiverAccount;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public final void setPersKind(String persKind) {
        this.persKind = persKind;
    }

    public final void setReceiverAccount(String receiverAccount) {
        this.receiverAccount = receiverAccount;
    }

    public TaxCodeRequest(String clientId, String persKind, String receiverAccount) {
        this.clientId = clientId;
        this.persKind = persKind;
        this.receiverAccount = receiverAccount;
    }

    public TaxCodeRequest() {
        // Mask 7 is binary 111, so clientId, persKind and receiverAccount all start as "" instead
        // of null.
        this(null, null, null, 7, null);
    }
}
