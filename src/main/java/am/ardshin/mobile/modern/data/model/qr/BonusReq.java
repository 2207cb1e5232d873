/*
 * Holds one bonus entry as two text values for Simple XML. QRPaymentRequest writes it once per
 * item of its bonus list, under the root name "bonuses".
 */
package am.ardshin.mobile.modern.data.model.qr;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "bonuses", strict = false)
public final class BonusReq {

    /**
     * Both fields start as empty strings, so reading XML that lacks an element leaves "" rather
     * than null.
     */
    @Element(name = "balance", required = false)
    private String balance = "";
    @Element(name = "bonusId", required = false)
    private String bonusId = "";

    public final String getBalance() {
        return this.balance;
    }

    public final String getBonusId() {
        return this.bonusId;
    }

    public final void setBalance(String balance) {
        this.balance = balance;
    }

    public final void setBonusId(String bonusId) {
        this.bonusId = bonusId;
    }
}
