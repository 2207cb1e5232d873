/*
 * Adapts a caller's action-expand listener to a menu item wrapper. On each collapse or expand, the
 * platform item is first wrapped through `MenuItemWrapper.wrapMenuItem`. The wrapped item is
 * handed to the caller's listener, and that listener's boolean decides whether the action
 * proceeds.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemExpandListenerWrapper
implements MenuItem.OnActionExpandListener {
    public final MenuItemWrapper wrapper;
    public final MenuItem.OnActionExpandListener listener;

    public MenuItemExpandListenerWrapper(MenuItemWrapper menuItemWrapper, MenuItem.OnActionExpandListener onActionExpandListener) {
        wrapper = menuItemWrapper;
        listener = onActionExpandListener;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem menuItem) {
        MenuItemWrapper menuItemWrapper = wrapper;
        MenuItem menuItem2 = menuItemWrapper.wrapMenuItem(menuItem);
        return listener.onMenuItemActionCollapse(menuItem2);
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem menuItem) {
        MenuItemWrapper menuItemWrapper = wrapper;
        MenuItem menuItem2 = menuItemWrapper.wrapMenuItem(menuItem);
        return listener.onMenuItemActionExpand(menuItem2);
    }
}
