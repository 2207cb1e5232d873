/*
 * Every call returns the same shared EventTypeSerializer instance.
 */
package unnamed;

public final class EventTypeSerializerProvider {
    public final Serializer serializer() {
        return EventTypeSerializer.INSTANCE;
    }
}
