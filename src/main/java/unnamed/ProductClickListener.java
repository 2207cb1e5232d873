/*
 * The listener of a ProductAdapter: the credit products screen whose rows it serves. A tap on a
 * row (ProductRowClickListener) hands this screen and the row's product to
 * FragmentServiceCreditProducts.openCreditProduct.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.services.credit.FragmentServiceCreditProducts;

public final class ProductClickListener {
    public final FragmentServiceCreditProducts fragment;

    public ProductClickListener(FragmentServiceCreditProducts fragment) {
        this.fragment = fragment;
    }
}
