/*
 * Compares Comparable objects in natural or reversed order, using two shared instances: order 0 is
 * natural, and any other value is reversed.
 */
package unnamed;

import java.util.Comparator;

public final class ComparableOrdering implements Comparator {
    public static final ComparableOrdering NATURAL_ORDER = new ComparableOrdering(0);
    public static final ComparableOrdering REVERSE_ORDER = new ComparableOrdering(1);
    public final int order;

    public ComparableOrdering(int i) {
        this.order = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.order) {
            case 0:
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                // getClass() makes a null element throw NullPointerException, so nulls are never
                // placed first or last.
                comparable.getClass();
                comparable2.getClass();
                return comparable.compareTo(comparable2);
            default:
                Comparable comparable3 = (Comparable) obj;
                Comparable comparable4 = (Comparable) obj2;
                comparable3.getClass();
                comparable4.getClass();
                // Reverse order swaps the operands rather than negating the result, so a compareTo
                // returning Integer.MIN_VALUE still keeps its sign.
                return comparable4.compareTo(comparable3);
        }
    }

    /**
     * Returns the other shared instance instead of wrapping this one, so reversing twice yields
     * the original singleton.
     */
    @Override // java.util.Comparator
    public final Comparator reversed() {
        switch (this.order) {
            case 0:
                return REVERSE_ORDER;
            default:
                return NATURAL_ORDER;
        }
    }
}
