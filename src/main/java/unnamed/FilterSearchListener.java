/*
 * Told that an action icon of the action bar (filter, search, refresh, ...) was pressed.
 */
package unnamed;

public interface FilterSearchListener {
    void onRefresh();
}
