/*
 * Combines two fields into one that switches at the fixed instant cutoverMillis: c, e, h and v
 * send instants below it to beforeCutover and all others to afterCutover. E, F, A and z ask the
 * field for the input's side, and when the result lands on the other side they test it against
 * GJChronology.S(chronology) and, if that holds, convert it with adjustBeforeCutover or
 * adjustAfterCutover. Which chronology methods the conversion calls depends on julianEnabled. The
 * arithmetic methods a, b, j and k, and the text for a bare value, always go to afterCutover. The
 * duration fields are fixed in the constructor.
 */
package unnamed;

import java.util.Locale;

import org.joda.time.IllegalFieldValueException;
import org.joda.time.chrono.GJChronology;

public class CutoverField extends ar {

    public final DateTimeField beforeCutover;
    public final DateTimeField afterCutover;
    /**
     * Copied from the convertByWall argument; it picks chronology.X over Y in adjustBeforeCutover
     * and Z over a0 in adjustAfterCutover.
     */
    public final boolean julianEnabled;
    /**
     * The boundary for every routing test: an instant equal to it counts as after the cutover.
     */
    public final long cutoverMillis;

    public final GJChronology chronology;
    /**
     * Always afterCutover.l(), read once in the constructor and returned unchanged by l().
     */
    public DurationField durationField;
    /**
     * Either the caller's field or the one found by the constructor's lookup; t() returns it.
     */
    public DurationField leapDurationField;

    /**
     * Passes a null leap duration field, so the main constructor looks one up, and false for
     * convertByWall, so conversions use Y and a0.
     */
    public CutoverField(GJChronology chronology, DateTimeField beforeCutover,
                 DateTimeField afterCutover, long cutoverMillis) {
        this(chronology, beforeCutover, afterCutover, null, cutoverMillis, false);
    }

    public CutoverField(GJChronology chronology, DateTimeField beforeCutover, DateTimeField afterCutover,
                 DurationField leapDurationField, long cutoverMillis, boolean convertByWall) {
        // The base class receives afterCutover.u(), the same value the after-cutover branch of E
        // puts into its IllegalFieldValueException.
        super(afterCutover.u());
        this.chronology = chronology;
        this.beforeCutover = beforeCutover;
        this.afterCutover = afterCutover;
        this.cutoverMillis = cutoverMillis;
        this.julianEnabled = convertByWall;
        this.durationField = afterCutover.l();
        
        // A field supplied by the caller wins; otherwise afterCutover.t() is used, and
        // beforeCutover.t() only when that is null too, so the result can still be null.
        if (leapDurationField == null) {
            leapDurationField = afterCutover.t();
            if (leapDurationField == null) {
                leapDurationField = beforeCutover.t();
            }
        }
        this.leapDurationField = leapDurationField;
    }

    @Override
    public final boolean w() {
        return false;
    }

    @Override
    public final int c(long instant) {
        // The same >= test appears in every routed method, so the two sides never overlap and the
        // cutover instant itself belongs to afterCutover.
        if (instant >= cutoverMillis) {
            return afterCutover.c(instant);
        } else {
            return beforeCutover.c(instant);
        }
    }

    @Override
    public final String e(long instant, Locale locale) {
        if (instant >= cutoverMillis) {
            return afterCutover.e(instant, locale);
        } else {
            return beforeCutover.e(instant, locale);
        }
    }

    @Override
    public final String d(int fieldValue, Locale locale) {
        // A bare value carries no instant to route on, so only afterCutover is asked; g below does
        // the same.
        return afterCutover.d(fieldValue, locale);
    }

    @Override
    public final String h(long instant, Locale locale) {
        if (instant >= cutoverMillis) {
            return afterCutover.h(instant, locale);
        } else {
            return beforeCutover.h(instant, locale);
        }
    }

    @Override
    public final String g(int fieldValue, Locale locale) {
        return afterCutover.g(fieldValue, locale);
    }

    @Override
    public long a(int value, long instant) {
        // a, b, j and k go to afterCutover for every instant, with no cutover test and no
        // conversion.
        return afterCutover.a(value, instant);
    }

    @Override
    public long b(long instant, long duration) {
        return afterCutover.b(instant, duration);
    }

    @Override
    public int j(long minuendInstant, long subtrahendInstant) {
        return afterCutover.j(minuendInstant, subtrahendInstant);
    }

    @Override
    public long k(long minuendInstant, long subtrahendInstant) {
        return afterCutover.k(minuendInstant, subtrahendInstant);
    }
    
    @Override
    public final long E(int value, long instant) {
        long result;
        if (instant >= cutoverMillis) {
            result = afterCutover.E(value, instant);
            if (result < cutoverMillis) {
                // Convert only if the result stays before the cutover after the offset is added.
                if (GJChronology.S(chronology) + result < cutoverMillis) {
                    result = adjustBeforeCutover(result);
                }
                // The readback goes through this class's own c, so the result is tested on the
                // side where it now lies, converted or not, and a mismatch throws with value boxed
                // in the exception.
                if (c(result) != value) {
                    throw new IllegalFieldValueException
                        (afterCutover.u(), Integer.valueOf(value), null, null);
                }
            }
        } else {
            result = beforeCutover.E(value, instant);
            if (result >= cutoverMillis) {
                // Convert only if the result stays at or past the cutover after the offset is removed.
                if (result - GJChronology.S(chronology) >= cutoverMillis) {
                    result = adjustAfterCutover(result);
                }
                if (c(result) != value) {
                    throw new IllegalFieldValueException
                        (beforeCutover.u(), Integer.valueOf(value), null, null);
                }
            }
        }
        return result;
    }

    @Override
    public final long F(long instant, String text, Locale locale) {
        long result;
        if (instant >= cutoverMillis) {
            result = afterCutover.F(instant, text, locale);
            if (result < cutoverMillis) {
                if (GJChronology.S(chronology) + result < cutoverMillis) {
                    result = adjustBeforeCutover(result);
                }
            }
        } else {
            result = beforeCutover.F(instant, text, locale);
            if (result >= cutoverMillis) {
                if (result - GJChronology.S(chronology) >= cutoverMillis) {
                    result = adjustAfterCutover(result);
                }
            }
        }
        return result;
    }

    @Override
    public final DurationField l() {
        return durationField;
    }

    @Override
    public final DurationField m() {
        return afterCutover.m();
    }

    @Override
    public final DurationField t() {
        return leapDurationField;
    }

    @Override
    public final int r() {
        // r is taken from beforeCutover, while o below comes from afterCutover.
        return beforeCutover.r();
    }

    @Override
    public final int o() {
        return afterCutover.o();
    }

    @Override
    public final int n(Locale locale) {
        // The larger of the two sides' results for the same locale.
        return Math.max(beforeCutover.n(locale), afterCutover.n(locale));
    }

    @Override
    public final boolean v(long instant) {
        if (instant >= cutoverMillis) {
            return afterCutover.v(instant);
        } else {
            return beforeCutover.v(instant);
        }
    }

    @Override
    public final long A(long instant) {
        long cutover = cutoverMillis;

        if (instant >= cutover) {
            long result = afterCutover.A(instant);
            if (result < cutover) {
                if (GJChronology.S(chronology) + result < cutover) {
                    result = adjustBeforeCutover(result);
                }
            }
            return result;
        } else {
            return beforeCutover.A(instant);
        }
    }

    @Override
    public final long z(long instant) {
        long cutover = cutoverMillis;

        if (instant >= cutover) {
            return afterCutover.z(instant);
        } else {
            long result = beforeCutover.z(instant);
            if (result >= cutover) {
                if (result - GJChronology.S(chronology) >= cutover) {
                    result = adjustAfterCutover(result);
                }
            }
            return result;
        }
    }

    // Maps an instant from after the cutover to the calendar used before it.
    public final long adjustBeforeCutover(long instant) {
        if (julianEnabled) {
            return chronology.X(instant);
        } else {
            return chronology.Y(instant);
        }
    }

    // Maps an instant from before the cutover to the calendar used after it.
    public final long adjustAfterCutover(long instant) {
        if (julianEnabled) {
            return chronology.Z(instant);
        } else {
            return chronology.a0(instant);
        }
    }
}
