// Stand-in for a decompiler-named library class: posts a menu item's enabled state on the main thread.
package unnamed;

import android.view.MenuItem;

public final class MenuItemUpdateRunnable implements Runnable {
    public final Object owner;
    public final MenuItem item;
    public final boolean enabled;

    public MenuItemUpdateRunnable(Object owner, MenuItem item, boolean enabled) {
        this.owner = owner;
        this.item = item;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        item.setEnabled(enabled);
    }
}
