/*
 * Integer progression from first to a computed last element, stepping by a non-zero step in either
 * direction. Iteration is delegated to SteppedIntRangeIterator. Equality and hashing treat all
 * empty progressions as one value.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public class SteppedIntRange implements Iterable<Integer>, KMappedMarker {

    public final int first;
    public final int last;
    public final int step;

    public SteppedIntRange(int start, int end, int step) {
        // A zero step could never move. Integer.MIN_VALUE is rejected because negating it
        // overflows back to itself, and toString negates the step. The throw null that follows
        // ends construction if fail returns.
        if (step == 0) {
            Checks.fail("Step must be non-zero.");
            throw null;
        }
        if (step == Integer.MIN_VALUE) {
            Checks.fail("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
            throw null;
        }
        this.first = start;
        // Stores the value computed by ProgressionMath.lastElement from start, end and step,
        // rather than end as given.
        this.last = ProgressionMath.lastElement(start, end, step);
        this.step = step;
    }

    @Override
    public boolean equals(Object info) {
        if (info instanceof SteppedIntRange) {
            // Two empty progressions are equal whatever their bounds, which matches the constant
            // hash of -1 below.
            if (this.isEmpty() && ((SteppedIntRange) info).isEmpty()) {
                return true;
            }
            SteppedIntRange range = (SteppedIntRange) info;
            return (this.first == range.first && this.last == range.last && this.step == range.step);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (this.isEmpty()) {
            return -1;
        }
        return (31 * (31 * this.first + this.last) + this.step);
    }

    public boolean isEmpty() {
        // Empty when the bounds run against the step. With step 2, first 5 and last 3 is empty;
        // with step -1, first 1 and last 4 is empty.
        return this.step > 0 ? this.first > this.last : this.first < this.last;
    }

    @Override
    public String toString() {
        // A negative step prints in downTo form with its magnitude: first 5, last 1, step -2 gives
        // "5 downTo 1 step 2".
        return this.step > 0 ? this.first + ".." + this.last + " step " + this.step : this.first + " downTo " + this.last + " step " + -this.step;
    }

    @Override
    public final Iterator iterator() {
        return new SteppedIntRangeIterator(this.first, this.last, this.step);
    }

}
