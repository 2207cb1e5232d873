/*
 * Receives the loan picked in a loan list.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.loan.Loan;

public interface LoanSelectionListener {
    void onLoanSelected(Loan loan);
}
