/*
 * Click handler that opens a credit product from an adapter row. Both classId branches do the same
 * thing. They read the adapter's listener at click time and, if it is set, pass its fragment and
 * the product to openCreditProduct. With no listener the click does nothing.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.getcredit.Product;
import am.ardshin.mobile.modern.ui.fragment.services.credit.FragmentServiceCreditProducts;

import android.view.View;

public final class ProductRowClickListener implements View.OnClickListener {
    public final int classId;
    public final ProductAdapter holder;
    public final Product product;

    public ProductRowClickListener(ProductAdapter productAdapter, Product product, int i) {
        this.classId = i;
        this.holder = productAdapter;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                ProductAdapter productAdapter = this.holder;
                Product product = this.product;
                // The listener is read here, not in the constructor, so a listener attached after
                // binding still receives the click.
                ProductClickListener productClickListener = productAdapter.listener;
                if (productClickListener != null) {
                    FragmentServiceCreditProducts.openCreditProduct(productClickListener.fragment, product);
                    return;
                }
                return;
            default:
                ProductAdapter productAdapter2 = this.holder;
                Product product2 = this.product;
                ProductClickListener productClickListener2 = productAdapter2.listener;
                if (productClickListener2 != null) {
                    FragmentServiceCreditProducts.openCreditProduct(productClickListener2.fragment, product2);
                    return;
                }
                return;
        }
    }
}
