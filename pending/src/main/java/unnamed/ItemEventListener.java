/*
 * Receives start, per-item add and remove, and finish notifications about ListItem objects.
 */
package unnamed;

public interface ItemEventListener {
    void onStart();

    void onItemAdded(ListItem item);

    void onItemRemoved(ListItem item);

    void onFinish();
}
