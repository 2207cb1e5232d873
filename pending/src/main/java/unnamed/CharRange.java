/*
 * An inclusive range of chars that can be iterated, compared and hashed, where a start above the
 * end makes the range empty.
 */
package unnamed;

import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class CharRange implements Iterable, KMappedMarker {
    public final char start;
    public final char end;

    static {
        new CharRange((char) 1, (char) 0);
    }

    public CharRange(char first, char last) {
        this.start = first;
        // The end comes from getProgressionLastElement with step 1 and is not stored as passed in.
        this.end = (char) ProgressionUtilKt.getProgressionLastElement(first, last, 1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CharRange) {
            CharRange charRange = (CharRange) obj;
            // two empty ranges are equal regardless of their bounds
            if (Intrinsics.compare(this.start, this.end) > 0 && Intrinsics.compare(charRange.start, charRange.end) > 0) {
                return true;
            }
            return this.start == charRange.start && this.end == charRange.end;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // All empty ranges hash to -1, which agrees with equals treating them as equal; for
        // example 'a'..'c' hashes to 97*31+99 = 3106.
        if (Intrinsics.compare(this.start, this.end) > 0) {
            return -1;
        }
        return (this.start * 31) + this.end;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new CharRangeIterator(this.start, this.end);
    }

    @Override
    public final String toString() {
        // Prints the start and end, for example a..c, even when the range is empty.
        return this.start + ".." + this.end;
    }
}
