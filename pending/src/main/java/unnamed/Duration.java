/*
 * Represents a duration packed into one long, with a unit flag in its lowest bit. Comparison,
 * equality and hashing work on this raw form. toString unpacks it through convertTo into days,
 * hours, minutes and seconds with a fractional part. Two special raw values stand for positive and
 * negative infinity and print as words.
 */
package unnamed;

public final class Duration implements Comparable {

    public final long rawValue;

    public Duration(long reprRaw) {
        rawValue = reprRaw;
    }

    @Override
    public final int compareTo(final Object other) {
        return compareRaw(rawValue, ((Duration) other).rawValue);
    }

    @Override
    public final boolean equals(Object other) {
        // Only equal raw values match, so the same span stored once in nanoseconds and once in
        // milliseconds would not be equal.
        if (other instanceof Duration) {
            return rawValue == ((Duration) other).rawValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(rawValue);
    }

    @Override
    public final java.lang.String toString() {
        long durationNs = rawValue;
        if (durationNs == 0L) return "0s";
        if (durationNs == INFINITE) return "Infinity";
        if (durationNs == NEG_INFINITE) return "-Infinity";

        boolean isNegative = durationNs < 0;
        StringBuilder builder = new StringBuilder();
        if (isNegative) builder.append('-');

        // Negate the value while keeping the unit flag in the lowest bit.
        if (durationNs < 0) {
            durationNs = (-(durationNs >> 1) << 1) + ((int) durationNs & 1);
            int mode = DurationConfig.mode;
        }

        final long days = convertTo(durationNs, TimeUnitKind.DAYS);
        final int hours = isInfinite(durationNs) ? 0 : (int) (convertTo(durationNs, TimeUnitKind.HOURS) % 24);
        final int minutes = isInfinite(durationNs) ? 0 : (int) (convertTo(durationNs, TimeUnitKind.MINUTES) % 60);
        final int seconds = isInfinite(durationNs) ? 0 : (int) (convertTo(durationNs, TimeUnitKind.SECONDS) % 60);
        // For millisecond values, the remainder below one second is scaled to nanoseconds; a raw
        // value holding 1500 ms gives 500 × 1000000 = 500000000.
        final int nanoseconds = isInfinite(durationNs) ? 0 : (int) (((int) durationNs & 1) == 1 ? (durationNs >> 1) % 1_000 * 1_000_000 : (durationNs >> 1) % 1_000_000_000);

        boolean hasDays = days != 0L;
        boolean hasHours = hours != 0;
        boolean hasMinutes = minutes != 0;
        boolean hasSeconds = seconds != 0 || nanoseconds != 0;

        int unitCount = 0;

        if (hasDays) {
            builder.append(days).append('d');
            unitCount++;
        }

        // Hours appear when non-zero, or as a zero filler between days and a smaller unit; one day
        // and five minutes prints 1d 0h 5m.
        if (hasHours || (hasDays && (hasMinutes || hasSeconds))) {
            if (unitCount > 0) builder.append(' ');
            builder.append(hours).append('h');
            unitCount++;
        }

        // Minutes likewise fill the gap between a larger unit and the seconds.
        if (hasMinutes || (hasSeconds && (hasHours || hasDays))) {
            if (unitCount > 0) builder.append(' ');
            builder.append(minutes).append('m');
            unitCount++;
        }

        if (hasSeconds) {
            if (unitCount > 0) builder.append(' ');

            // Any larger unit forces plain seconds with a nine-digit fraction; only a bare
            // sub-second value switches to ms, us or ns.
            if (seconds != 0 || hasDays || hasHours || hasMinutes) {
                appendComponent(builder, seconds, nanoseconds, 9, "s", false);
            } else if (nanoseconds >= 1_000_000) {
                appendComponent(builder, nanoseconds / 1_000_000, nanoseconds % 1_000_000, 6, "ms", false);
            } else if (nanoseconds >= 1_000) {
                appendComponent(builder, nanoseconds / 1_000, nanoseconds % 1_000, 3, "us", false);
            } else {
                builder.append(nanoseconds).append("ns");
            }

            unitCount++;
        }

        // With more than one unit, a negative value is wrapped after its sign, as in -(1h 30m); a
        // single unit stays as -30m.
        if (isNegative && unitCount > 1) {
            builder.insert(1, '(').append(')');
        }

        return builder.toString();
    }

    // The lowest bit of the raw value selects the unit: 0 for nanoseconds, 1 for milliseconds.
    public static final long convertTo(final long raw, final TimeUnitKind unit) {
        // The infinite markers map to Long.MAX_VALUE and Long.MIN_VALUE, whatever unit is
        // requested.
        if (raw == INFINITE) {
            return Long.MAX_VALUE;
        }
        if (raw == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }
        final long value = raw >> 1;
        // TimeUnit.convert truncates toward zero and saturates at the long limits on overflow.
        return unit.timeUnit.convert(value, (((int) raw & 1) == 0 ? TimeUnitKind.NANOSECONDS : TimeUnitKind.MILLISECONDS).timeUnit);
    }

    public static final boolean isInfinite(long raw) {
        return raw == INFINITE || raw == NEG_INFINITE;
    }

    /**
     * Raw values with the same unit flag, or with opposite signs, compare directly. When the signs
     * match but the units differ, the millisecond value counts as larger for positives and smaller
     * for negatives.
     */
    public static int compareRaw(long first, long second) {
        long xor = first ^ second;
        if (xor < 0 || ((int) xor & 1) == 0) {
            if (first < second) {
                return -1;
            }
            return first == second ? 0 : 1;
        }
        int diff = ((int) first & 1) - ((int) second & 1);
        return first < 0 ? -diff : diff;
    }

    /**
     * Appends the whole part, then a dot and the fraction without trailing zeros, then the unit; a
     * zero fraction adds no dot.
     */
    public static final void appendComponent(StringBuilder builder, int whole, int fraction, int width, java.lang.String unit, boolean forceGroups) {
        builder.append(whole);
        if (fraction != 0) {
            builder.append('.');
            java.lang.String padded = StringsKt.I(width, java.lang.String.valueOf(fraction));
            // Scans backward from the end for the last non-zero character of padded; length ends
            // as its index.
            int length = padded.length() - 1;
            if (length >= 0) {
                int index = length;
                while (true) {
                    int previous = index - 1;
                    if (padded.charAt(index) != '0') {
                        length = index;
                        break;
                    } else if (previous < 0) {
                        break;
                    } else {
                        index = previous;
                    }
                }
            }
            int significant = length + 1;
            if (forceGroups || significant >= 3) {
                // Three or more significant digits, or forceGroups, round the kept length up to a
                // multiple of three; four significant digits keep ((3 + 3) / 3) × 3 = 6
                // characters.
                builder.append(padded, 0, ((length + 3) / 3) * 3);
            } else {
                builder.append(padded, 0, significant);
            }
        }
        builder.append(unit);
    }

    public static final MiscCodecs CACHE = new MiscCodecs(16);

    public static final long INFINITE = BaseCache.encodeMillis(4611686018427387903L);
    public static final long NEG_INFINITE = BaseCache.encodeMillis(-4611686018427387903L);

}
