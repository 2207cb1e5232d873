/*
 * Wraps one loan in a request body that Simple XML writes as an optional Loan element. The loan
 * can be set at construction or replaced later with setLoan.
 */
package am.ardshin.mobile.modern.data.model.loan;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class LoanInfoRequest {

    @Element(name = "Loan", required = false)
    private Loan loan;

    // Default-argument constructor: bit 0 of mask replaces the loan with null.
    public LoanInfoRequest(Loan loan, int mask, DefaultConstructorMarker marker) {
        // Bit 0 decides between the given loan and null; the marker is never read.
        this((mask & 1) != 0 ? null : loan);
    }

    public final Loan getLoan() {
        return loan;
    }

    public final void setLoan(Loan loan) {
        this.loan = loan;
    }

    public LoanInfoRequest(Loan loan) {
        this.loan = loan;
    }

    public LoanInfoRequest() {
        // Mask 1 sets bit 0, so the loan starts null.
        this(null, 1, null);
    }
}
