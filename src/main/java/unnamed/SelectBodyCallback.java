/*
 * Told that the body of a select field was tapped.
 */
package unnamed;

public interface SelectBodyCallback {
    void onBodyClick();
}
