/*
 * Host to which menu item providers can be added and later removed.
 */
package unnamed;

public interface MenuProviderHost {
    void addMenuProvider(MenuItemProvider provider);

    void removeMenuProvider(MenuItemProvider provider);
}
