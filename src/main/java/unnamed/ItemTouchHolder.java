/*
 * A row that shows when it is picked up for dragging and when it is put down.
 */
package unnamed;

public interface ItemTouchHolder {
    void onItemSelected();

    void onItemClear();
}
