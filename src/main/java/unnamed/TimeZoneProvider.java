/*
 * Contract for looking up a Joda-Time DateTimeZone by id and listing the ids that can be supplied.
 */
package unnamed;

import java.util.Set;

import org.joda.time.DateTimeZone;

public interface TimeZoneProvider {

    DateTimeZone getTimeZone(String id);

    Set getAvailableZoneIds();
}
