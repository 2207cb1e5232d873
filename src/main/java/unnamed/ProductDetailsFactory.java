/*
 * Builds a FragmentProductDetails whose arguments carry a transfer mode, a product type, an object
 * type and id, and four product models, any of which may be null. A bitmask lets callers have
 * chosen parameters replaced by defaults. The pairs are then handed to BundleKt to build the
 * arguments bundle.
 */
package unnamed;

import androidx.core.os.BundleKt;
import am.ardshin.mobile.modern.data.model.account.Account;
import am.ardshin.mobile.modern.data.model.depo.Depo;
import am.ardshin.mobile.modern.data.model.deposit.Deposit;
import am.ardshin.mobile.modern.data.model.loan.Loan;
import am.ardshin.mobile.modern.ui.fragment.product.FragmentProductDetails;
import am.ardshin.mobile.modern.util.enums.PRODUCT_TYPE;

public final class ProductDetailsFactory {

    // Bits of i mark arguments that fall back to their defaults
    public static FragmentProductDetails newInstance(
            ProductDetailsFactory factory,
            int transferMode,
            PRODUCT_TYPE product_type,
            String object_type,
            String object_id,
            Account products_account,
            Deposit products_deposit,
            Depo products_depo,
            Loan products_loan,
            int i) {

        // Bit 1 resets transferMode to 0, and bits 4 through 128 each null one reference argument.
        // For example, i = 24 clears object_id (8) and products_account (16) and leaves the rest
        // as passed.
        if ((i & 1) != 0) {
            transferMode = 0;
        }
        if ((i & 4) != 0) object_type = null;
        if ((i & 8) != 0) object_id = null;
        if ((i & 16) != 0) products_account = null;
        if ((i & 32) != 0) products_deposit = null;
        if ((i & 64) != 0) products_depo = null;
        if ((i & 128) != 0) products_loan = null;

        // Throws NullPointerException when factory is null, before any fragment is built.
        factory.getClass();

        FragmentProductDetails fragment = new FragmentProductDetails();

        // Each key is paired even when its value was cleared, so the array always holds eight
        // entries.
        fragment.setArguments(
                BundleKt.bundleOf(new kotlin.Pair[] {
                        new kotlin.Pair("TRANSFER_MODE", transferMode),
                        new kotlin.Pair("PRODUCT_TYPE", product_type),
                        new kotlin.Pair("OBJECT_TYPE", object_type),
                        new kotlin.Pair("OBJECT_ID", object_id),
                        new kotlin.Pair("PRODUCTS_ACCOUNT", products_account),
                        new kotlin.Pair("PRODUCTS_DEPOSIT", products_deposit),
                        new kotlin.Pair("PRODUCTS_DEPO", products_depo),
                        new kotlin.Pair("PRODUCTS_LOAN", products_loan)
                })
        );

        return fragment;
    }
}
