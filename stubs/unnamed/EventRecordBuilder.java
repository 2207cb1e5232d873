// Stand-in for a decompiler-named library class: Firebase transport's event builder.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class EventRecordBuilder {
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

    /**
     * Unset fields pass as null or zero; Firebase transport's builder throws IllegalStateException
     * for missing required ones.
     */
    public EventRecord build() {
        EventRecord record = new EventRecord();
        record.transportName = transportName;
        record.payload = payload;
        record.eventMillis = eventMillis;
        record.uptimeMillis = uptimeMillis;
        record.code = code;
        record.productId = productId;
        record.pseudonymousId = pseudonymousId;
        record.experimentIdsClear = experimentIdsClear;
        record.experimentIdsEncrypted = experimentIdsEncrypted;
        record.metadata = metadata;
        record.priority = priority;
        return record;
    }
}
