/*
 * Told that the icon beside a field's top label was tapped.
 */
package unnamed;

public interface OnTopHintIconListener {
    void onTopHintIconClick();
}
