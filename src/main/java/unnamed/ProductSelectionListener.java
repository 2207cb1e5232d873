/*
 * Callback that reports which Product the user picked.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.product.Product;

public interface ProductSelectionListener {

    void onProductSelected(Product product);

}
