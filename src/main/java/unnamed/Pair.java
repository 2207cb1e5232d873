/*
 * Immutable, serializable pair of two values that may be null, with value-based equality, hashing
 * and a string form in parentheses.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Pair implements Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Pair)) {
            return false;
        } else {
            Pair pair = (Pair) other;
            // Compares the components one at a time with Intrinsics.areEqual, so a null component
            // equals only another null.
            if (!Intrinsics.areEqual(this.first, pair.first)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.second, pair.second);
            }
        }
    }

    @Override
    public final int hashCode() {
        int secondHash = 0;
        Object firstValue = this.first;
        int firstHash;
        if (firstValue == null) {
            firstHash = 0;
        } else {
            firstHash = firstValue.hashCode();
        }

        // The hash is 31 times hash(first) plus hash(second), with null counting as 0; a null
        // first and a second hashing to 5 give 5.
        int result = firstHash * 31;
        Object secondValue = this.second;
        if (secondValue != null) {
            secondHash = secondValue.hashCode();
        }

        return result + secondHash;
    }

    @Override
    public final String toString() {
        // For example, first "a" and second null print as (a, null).
        return "(" + this.first + ", " + this.second + ")";
    }
}
