/*
 * Stateless singleton ordering that compares values with their own compareTo. A null on either
 * side throws NullPointerException, and a value that is not Comparable throws ClassCastException.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class NaturalOrdering extends jn3
    implements Serializable {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();



    @Override
    public final int compare(Object left, Object right) {
        Comparable leftValue = (Comparable) left;
        Comparable rightValue = (Comparable) right;
        // The explicit checks reject a null right-hand value even when the left side's compareTo
        // would have accepted it.
        Objects.requireNonNull(leftValue);
        Objects.requireNonNull(rightValue);
        return leftValue.compareTo(rightValue);
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }

    public NaturalOrdering() {
        super(0);
    }

}
