/*
 * Told that the icon at the end of a field was tapped.
 */
package unnamed;

public interface OnRightIconListener {
    void onRightIconClick();
}
