/*
 * Wraps a single Deposit object as the only optional child element of an XML request.
 */
package am.ardshin.mobile.modern.data.model.deposit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root
public final class DepositInfoRequest {
    @Element(name = "Deposit", required = false)
    private Deposit deposit;

    // Bit 1 set in mask replaces the argument with null.
    public DepositInfoRequest(Deposit deposit, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : deposit);
    }

    public DepositInfoRequest(Deposit deposit) {
        this.deposit = deposit;
    }

    public DepositInfoRequest() {
        // Mask 1 sets the only bit, so the deposit starts null and its element is omitted until
        // set.
        this(null, 1, null);
    }

    public final Deposit getDeposit() {
        return deposit;
    }

    public final void setDeposit(Deposit deposit) {
        this.deposit = deposit;
    }
}
