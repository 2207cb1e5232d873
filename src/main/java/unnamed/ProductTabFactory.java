/*
 * Type of FragmentProductTab's companion, through which the product details screen builds the
 * history tab of a product: the flags and ids are passed in the details screen's order and an
 * absent binding flag, goal flag or transfer mode take their defaults.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.product.FragmentProductTab;
import am.ardshin.mobile.modern.util.enums.PRODUCT_TYPE;

public abstract class ProductTabFactory {

    /** mask is the caller's record of the arguments it left at their defaults; null ones are. */
    public static FragmentProductTab newInstance(ProductTabFactory factory, PRODUCT_TYPE productType,
            boolean isSafely, boolean isContractReissue, boolean isCreditLine, String objectType,
            String productId, Boolean showGoal, String isBinding, String operType, int transferMode, int mask) {
        return FragmentProductTab.newInstance(isContractReissue, isSafely, isCreditLine,
                isBinding != null ? isBinding : "", objectType, showGoal != null && showGoal,
                productId != null ? productId : "", operType, productType, transferMode);
    }
}
