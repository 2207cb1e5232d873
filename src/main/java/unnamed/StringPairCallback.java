/*
 * Callback that receives a key string and a value string together.
 */
package unnamed;

public interface StringPairCallback {
    void accept(String k, String v);
}
