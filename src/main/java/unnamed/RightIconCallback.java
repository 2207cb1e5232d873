/*
 * Told that the icon at the end of a select field was tapped.
 */
package unnamed;

public interface RightIconCallback {
    void onRightIconClick();
}
