// Stand-in for a decompiler-named library class: Firebase transport's stored event, and the destination it was loaded for.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class EventRecord {
    public String transportName;
    public PayloadData payload;
    public long eventMillis;
    public long uptimeMillis;
    public Integer code;
    public Integer productId;
    public String pseudonymousId;
    public byte[] experimentIdsClear;
    public byte[] experimentIdsEncrypted;
    public Map<String, String> metadata = new HashMap<>();
    public EventPriority priority = EventPriority.DEFAULT;

    /** The same event for another priority. */
    public EventRecord withPriority(EventPriority priority) {
        EventRecord copy = toBuilder().build();
        copy.priority = priority;
        return copy;
    }

    public EventDataBuilder toBuilder() {
        EventDataBuilder builder = new EventDataBuilder();
        builder.transportName = transportName;
        builder.payload = payload;
        builder.eventMillis = eventMillis;
        builder.uptimeMillis = uptimeMillis;
        builder.code = code;
        builder.productId = productId;
        builder.pseudonymousId = pseudonymousId;
        builder.experimentIdsClear = experimentIdsClear;
        builder.experimentIdsEncrypted = experimentIdsEncrypted;
        builder.metadata = new HashMap<>(metadata);
        builder.priority = priority;
        return builder;
    }
}
