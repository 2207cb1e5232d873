/*
 * Holds one Payload reference that cannot be reassigned after construction.
 */
package unnamed;

public final class ValueHolder {
    public final Payload value;

    public ValueHolder(Payload value) {
        this.value = value;
    }
}
