// Stand-in for a decompiler-named library class: Firebase transport's event builder as an event's toBuilder gives it (adds metadata).
package unnamed;

public class EventDataBuilder extends EventRecordBuilder {
    public EventDataBuilder addMetadata(String name, String value) {
        metadata.put(name, value);
        return this;
    }
}
