/*
 * Told each change of the search text in a pick-list dialog, to filter the list.
 */
package unnamed;

public interface CompleteCallback {
    void onFilterChanged(String text);
}
