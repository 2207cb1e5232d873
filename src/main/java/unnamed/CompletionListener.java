/*
 * Told that backspace was pressed in an empty field.
 */
package unnamed;

public interface CompletionListener {
    void onBackSpace();
}
