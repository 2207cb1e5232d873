/*
 * Receives the result of a launched screen (an ActivityResult).
 */
package unnamed;

public interface ActionListener {
    void onResult(Object result);
}
