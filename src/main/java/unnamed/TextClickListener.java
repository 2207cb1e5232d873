/*
 * Told that the text of a text row was tapped.
 */
package unnamed;

public interface TextClickListener {
    void onTextClick();
}
