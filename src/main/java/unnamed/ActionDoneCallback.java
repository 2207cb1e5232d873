/*
 * Told that the keyboard's done action was pressed in an icon field.
 */
package unnamed;

public interface ActionDoneCallback {
    void onActionDone();
}
