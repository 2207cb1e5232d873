/*
 * Turns calendars, dates, longs, TimeInstant values and strings into epoch milliseconds and a
 * chronology, with one shared instance per source type chosen by kind. A caller matches a value to
 * a converter through getSupportedType, then asks getInstantMillis and getChronology. Any kind
 * without its own case defers to ConverterBase.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTimeZone;
import org.joda.time.Instant;
import org.joda.time.chrono.AssembledChronology;
import org.joda.time.chrono.BuddhistChronology;
import org.joda.time.chrono.GJChronology;
import org.joda.time.chrono.GregorianChronology;
import org.joda.time.chrono.ISOChronology;
import org.joda.time.chrono.JulianChronology;

public final class DateConverter extends ConverterBase implements TypeConverter {

    public static final DateConverter CALENDAR = new DateConverter(0);
    public static final DateConverter DATE = new DateConverter(1);
    public static final DateConverter LONG = new DateConverter(2);
    /**
     * Its supported type is null, and both conversion methods fall through to ConverterBase for
     * it.
     */
    public static final DateConverter NULL_TYPE = new DateConverter(3);
    public static final DateConverter READABLE_INTERVAL = new DateConverter(4);
    public static final DateConverter STRING = new DateConverter(5);
    /**
     * Picks the branch in every switch; values 0 to 5 match the constants above.
     */
    public final int kind;

    public DateConverter(int kind) {
        super(5);
        this.kind = kind;
    }

    @Override
    public Class getSupportedType() {
        switch (this.kind) {
            case 0:
                return Calendar.class;
            case 1:
                return Date.class;
            case 2:
                return Long.class;
            case 3:
                return null;
            case 4:
                return TimeInstant.class;
            // Kind 5, and any kind not listed, reports String.
            default:
                return String.class;
        }
    }

    @Override
    public CalendarSystem getChronology(Object obj) {
        switch (this.kind) {
            case 0:
                Calendar calendar = (Calendar) obj;
                DateTimeZone zone;
                // A zone the conversion rejects falls back to the default zone, so the conversion
                // does not fail.
                try {
                    zone = DateTimeZone.forTimeZone(calendar.getTimeZone());
                } catch (IllegalArgumentException e) {
                    zone = DateTimeZone.getDefault();
                }

                AssembledChronology chronology;
                // The match is made by class-name suffix, so a Buddhist calendar is found without
                // a compile-time reference to its class.
                if (calendar.getClass().getName().endsWith(".BuddhistCalendar")) {
                    chronology = BuddhistChronology.getInstance(zone);
                } else if (calendar instanceof GregorianCalendar) {
                    long time = ((GregorianCalendar) calendar).getGregorianChange().getTime();
                    // A Gregorian change at Long.MIN_VALUE means purely Gregorian and one at
                    // Long.MAX_VALUE means purely Julian; the 4 is Joda's minimum number of days
                    // in the first week.
                    if (time == Long.MIN_VALUE) {
                        chronology = GregorianChronology.getInstance(zone, 4);
                    } else {
                        if (time == Long.MAX_VALUE) {
                            chronology = JulianChronology.getInstance(zone, 4);
                        } else {
                            // Passing null selects GJChronology's built-in cutover, so a calendar
                            // that uses the standard change date maps to the same chronology as
                            // the default.
                            chronology = GJChronology.getInstance(zone,
                                    time == GJChronology.DEFAULT_CUTOVER.getMillis() ? null : new Instant(time), 4);
                        }
                    }
                } else {
                    // Any calendar that is neither Buddhist nor Gregorian gets ISO in the
                    // calendar's own zone.
                    chronology = ISOChronology.getInstance(zone);
                }

                return chronology;
            case 4:
                CalendarSystem instantChronology = ((TimeInstant) obj).getChronology();
                AtomicReference atomicReference = TimeUtilities.cachedReference;
                // A TimeInstant with no chronology gets ISO in the default zone.
                return instantChronology == null ? ISOChronology.getInstance() : instantChronology;
            default:
                return super.getChronology(obj);
        }
    }

    @Override
    public long getInstantMillis(Object obj) {
        switch (this.kind) {
            case 0:
                // A Calendar set one second after the epoch yields 1000.
                return ((Calendar) obj).getTime().getTime();
            case 1:
                return ((Date) obj).getTime();
            case 2:
                // Unboxes directly, so a null Long throws a NullPointerException.
                return (Long) obj;
            case 4:
                return ((TimeInstant) obj).getMillis();
            case 5:
                String text = (String) obj;
                // Parsing is left wholly to the parser with its chronology cleared; this converter
                // adds no checks of its own.
                return IsoFormats.dateTimeParser.withChronology(null).parseMillis(text);
            default:
                // Kind 3 has no case here and takes the base behaviour.
                return super.getInstantMillis(obj);
        }
    }
}
