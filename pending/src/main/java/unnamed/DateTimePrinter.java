/*
 * Contract for writing date-time text, either from a partial or from an instant with offset, zone
 * and locale, plus a length estimate.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.DateTimeZone;

public interface DateTimePrinter {
    void printPartialTo(StringBuilder builder, ReadablePartial partial, Locale locale) throws IOException;

    int estimatePrintedLength();

    void printTo(Appendable out, long instant, ReadableInstant context, int displayOffset, DateTimeZone zone, Locale locale) throws IOException;
}
