/*
 * Told the new text of a field each time it changes.
 */
package unnamed;

public interface TextChangeListener {
    void onTextChanged(String text);
}
