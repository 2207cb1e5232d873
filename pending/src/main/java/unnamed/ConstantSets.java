/*
 * Builds one shared ConverterRegistry once, when the class is first loaded, and publishes it as
 * SETS. Each of its five list fields gets its own ClientAccountsCallback over a fixed Converter
 * array. The arrays share the same CoreConverters and ScanKind instances, and each one ends with
 * NULL_TYPE.
 */
package unnamed;

public abstract class ConstantSets {
    public static final ConverterRegistry SETS;

    static {
        ConverterRegistry registry = new ConverterRegistry();

        CoreConverters readableInterval = CoreConverters.READABLE_INTERVAL;
        CoreConverters string = CoreConverters.STRING;
        CoreConverters calendar = CoreConverters.CALENDAR;
        CoreConverters date = CoreConverters.DATE;
        CoreConverters longType = CoreConverters.LONG;
        CoreConverters nullType = CoreConverters.NULL_TYPE;

        // Date-like inputs: interval, string, calendar, date, long and null, in that order.
        registry.dateKinds = new ClientAccountsCallback(new Converter[]{
                readableInterval, string, calendar, date, longType, nullType
        });

        ScanKind scanKindJ = ScanKind.PARTIAL;
        ScanKind scanKindA = ScanKind.DURATION;
        ScanKind scanKindB = ScanKind.INTERVAL;
        ScanKind scanKindC = ScanKind.PERIOD;

        // Same as dateKinds with PARTIAL placed in front.
        registry.scanKindsWithDates = new ClientAccountsCallback(new Converter[]{
                scanKindJ, readableInterval, string, calendar, date, longType, nullType
        });

        registry.scanKindsA = new ClientAccountsCallback(new Converter[]{
                scanKindA, scanKindB, string, longType, nullType
        });

        registry.scanKindsB = new ClientAccountsCallback(new Converter[]{
                scanKindA, scanKindC, scanKindB, string, nullType
        });

        registry.scanKindsC = new ClientAccountsCallback(new Converter[]{
                scanKindB, string, nullType
        });

        // Assigned last, so SETS only ever holds a fully filled registry.
        SETS = registry;
    }
}
