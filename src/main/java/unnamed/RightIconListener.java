/*
 * Told that the icon at the end of a text row was tapped.
 */
package unnamed;

public interface RightIconListener {
    void onRightIconClick();
}
