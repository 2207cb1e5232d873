/*
 * Told that the keyboard's done action was pressed in a field.
 */
package unnamed;

public interface OnActionDoneListener {
    void onActionDone();
}
