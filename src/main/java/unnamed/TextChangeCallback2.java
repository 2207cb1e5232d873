/*
 * Told the new text of an icon field each time it changes.
 */
package unnamed;

public interface TextChangeCallback2 {
    void onTextChanged(String text);
}
