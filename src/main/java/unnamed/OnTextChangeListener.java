/*
 * Told the new text of an icon field each time it changes.
 */
package unnamed;

public interface OnTextChangeListener {
    void onTextChanged(String text);
}
