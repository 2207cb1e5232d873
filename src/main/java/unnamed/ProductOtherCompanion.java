/*
 * Type of FragmentProductOther's companion, through which the product details screen builds the
 * "other" tab (documents and actions) of a product; only the product of the given type is set.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.account.Account;
import am.ardshin.mobile.modern.data.model.card.Card;
import am.ardshin.mobile.modern.data.model.depo.Depo;
import am.ardshin.mobile.modern.data.model.deposit.Deposit;
import am.ardshin.mobile.modern.data.model.loan.Loan;
import am.ardshin.mobile.modern.ui.fragment.product.FragmentProductOther;
import am.ardshin.mobile.modern.util.enums.PRODUCT_TYPE;

public abstract class ProductOtherCompanion {

    /** mask is the caller's record of the products it left out (passed as null). */
    public static FragmentProductOther newInstance(ProductOtherCompanion companion, PRODUCT_TYPE productType,
            Card card, Account account, Deposit deposit, Depo depo, Loan loan, int mask) {
        return FragmentProductOther.newInstance(productType, account, card, deposit, depo, loan);
    }
}
