/*
 * Order of a product list: the products the user shows (status "1") come before the hidden ones,
 * and each group follows the user's order ids; a product without an order id comes last in its
 * group.
 */
package unnamed;

import java.util.Comparator;

public final class MenuOrderComparator implements Comparator<ProductItem> {

    @Override
    public int compare(ProductItem first, ProductItem second) {
        boolean firstShown = "1".equals(first.getProductOrderStatus());
        boolean secondShown = "1".equals(second.getProductOrderStatus());
        if (firstShown != secondShown) {
            return firstShown ? -1 : 1;
        }
        Integer firstOrder = first.getProductOrderId();
        Integer secondOrder = second.getProductOrderId();
        if (firstOrder == null || secondOrder == null) {
            return firstOrder == null ? (secondOrder == null ? 0 : 1) : -1;
        }
        return Integer.compare(firstOrder, secondOrder);
    }
}
