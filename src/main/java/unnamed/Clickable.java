/*
 * A one-method callback that is run when an item is clicked.
 */
package unnamed;

public interface Clickable {
    /**
     * Click on the item.
     */
    void click();
}
