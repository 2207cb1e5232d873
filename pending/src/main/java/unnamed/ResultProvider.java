/*
 * A one-method factory whose implementations supply a root ByteIterable when asked.
 */
package unnamed;

public interface ResultProvider {
    ByteIterable createRoot();
}
