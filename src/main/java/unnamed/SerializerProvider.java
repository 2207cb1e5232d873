/*
 * Returns the single shared ModelSerializer instance; every call gives the same object.
 */
package unnamed;

public final class SerializerProvider {
    public final m13 serializer() {
        return ModelSerializer.INSTANCE;
    }
}
