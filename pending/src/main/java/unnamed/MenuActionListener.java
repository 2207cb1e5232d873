/*
 * Callback for a MenuOwner's item selections and lifecycle state changes.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuActionListener {
    public void onMenuItemSelected(MenuOwner menuOwner, MenuItem menuItem);
    public void onStateChanged(MenuOwner menuOwner, MenuLifecycleState menuLifecycleState);
}
