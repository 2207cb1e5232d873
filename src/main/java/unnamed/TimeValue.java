/*
 * Holds a time amount in milliseconds along with two figures derived from it, and supports a
 * deserialization path in which only the millisecond field is required. Equality, hashing and the
 * text form look at millis alone. So two values with equal millis but different stored derived
 * fields compare equal.
 */
package unnamed;

public final class TimeValue {

    public final long millis;
    public final long micros;
    public final long seconds;

    public static final TimeValueCompanion Companion = new TimeValueCompanion();

    /**
     * Derives micros as ms × 1000 and seconds by truncating division; 1500 ms gives 1500000 and 1.
     */
    public TimeValue(long ms) {
        millis = ms;
        micros = ms * 1000;
        seconds = ms / 1000;
    }

    /**
     * seen0 is a mask of fields present in the input: bit value 1 is millis (required), 2 is micros
     * and 4 is seconds. Absent optional fields fall back to the same derivation as the
     * one-argument constructor.
     */
    public TimeValue(int seen0, long ms, long micros, long seconds) {
        if (1 != (seen0 & 1)) {
            SerialErrors.throwMissingFieldException(seen0, 1, TimeValueSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.millis = ms;
            if ((seen0 & 2) == 0) {
                this.micros = ms * 1000;
            } else {
                this.micros = micros;
            }
            if ((seen0 & 4) == 0) {
                this.seconds = ms / 1000;
            } else {
                this.seconds = seconds;
            }
        }
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TimeValue)) {
            return false;
        }
        return millis == ((TimeValue) other).millis;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(millis);
    }

    @Override
    public final java.lang.String toString() {
        return "Time(ms=" + millis + ")";
    }
}
