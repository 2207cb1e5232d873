package unnamed;

/**
 * Simple functional interface used to emit values.
 */
public interface StringConsumer {
    /**
     * Sends a value to the function.
     *
     * @param value the value
     */
    void accept(String value);
}
