/*
 * Order of a menu list. Products: the ones the user shows (status "1") come before the hidden ones,
 * and each group follows the user's order ids; a product without an order id comes last in its
 * group. Status-zone actions: by their action code (inferred: the codes number the zone's menu
 * entries); an action without a numeric code comes last.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.zone.ZoneAction;

import java.util.Comparator;

public final class MenuOrderComparator implements Comparator<Object> {

    @Override
    public int compare(Object a, Object b) {
        if (a instanceof ZoneAction && b instanceof ZoneAction) {
            return compareOrder(code(((ZoneAction) a).getActionType()), code(((ZoneAction) b).getActionType()));
        }
        ProductItem first = (ProductItem) a;
        ProductItem second = (ProductItem) b;
        boolean firstShown = "1".equals(first.getProductOrderStatus());
        boolean secondShown = "1".equals(second.getProductOrderStatus());
        if (firstShown != secondShown) {
            return firstShown ? -1 : 1;
        }
        return compareOrder(first.getProductOrderId(), second.getProductOrderId());
    }

    private static int compareOrder(Integer firstOrder, Integer secondOrder) {
        if (firstOrder == null || secondOrder == null) {
            return firstOrder == null ? (secondOrder == null ? 0 : 1) : -1;
        }
        return Integer.compare(firstOrder, secondOrder);
    }

    private static Integer code(String actionType) {
        try {
            return actionType == null ? null : Integer.valueOf(actionType.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
