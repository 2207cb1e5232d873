/*
 * Told that the body of a text row was tapped.
 */
package unnamed;

public interface BodyClickListener {
    void onBodyClick();
}
