/*
 * Mutable pair of long bounds; the three-argument constructor keeps only start and end and does
 * not store flags.
 */
package unnamed;

public final class TimeRange {

    public TimeRange(long rangeStart, int flags, long rangeEnd) {
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    public TimeRange() {
    }

    public long rangeStart;

    public long rangeEnd;
}
