/*
 * Views that hold and expose a MenuItemData bound to them.
 */
package unnamed;

public interface MenuItemView {
    MenuItemData getItemData();
    void setItemData(MenuItemData itemData);
}
