/*
 * Implements an action bar on top of a Toolbar. Most calls read or change the ToolbarWrapper's
 * display options, title or visibility, or forward to the toolbar's menu view. The constructor
 * wires up the window callback and a menu-item click handler, and applies the title unless the
 * wrapper already has one. Menu callbacks are attached lazily by ensureMenu the first time a menu
 * is needed. Menu refreshes are batched by posting updateRunnable on the next animation frame
 * after removing any earlier post.
 */
package unnamed;

import androidx.appcompat.app.ActionBar;
import androidx.core.view.ViewCompat;
import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ToolbarActionBar extends ActionBar {

    /**
     * Holds the toolbar, the display-option bits and the title that nearly every other method
     * reads or changes.
     */
    public final ToolbarWrapper toolbarWrapper;
    public final Window.Callback windowCallback;
    public final ArrayList pendingMenuItems = new ArrayList();
    public final ChannelSentinel menuUpdater;

    /**
     * A single instance, so that removeCallbacks in postMenuUpdate and cancelMenuUpdate can find a
     * post that is still pending.
     */
    public final DispatchRunnable updateRunnable;
    public boolean menuPrepared;
    public boolean menuVisible;
    /**
     * Set once by ensureMenu so the menu callbacks are installed only on the first call.
     */
    public boolean menuCreated;

    public ToolbarActionBar(Toolbar toolbar, final CharSequence title, final AppWindowCallback callback) {
        updateRunnable = new DispatchRunnable(this, 23);

        MenuItemClickHandler menuListener = new MenuItemClickHandler(this);

        toolbarWrapper = new ToolbarWrapper(toolbar, false);

        // getClass() throws NullPointerException on a null callback before it is stored anywhere.
        callback.getClass();
        this.windowCallback = callback;
        toolbarWrapper.windowCallback = callback;

        toolbar.setOnMenuItemClickListener(menuListener);

        // A title already set on the wrapper takes precedence over the one passed in here.
        boolean titleSet = toolbarWrapper.titleSet;
        if (!titleSet) {
            toolbarWrapper.title = title;
            // The title reaches the Toolbar view only when flag 8 of displayOptions is set;
            // otherwise it is kept in the wrapper alone.
            if ((toolbarWrapper.displayOptions & 8) != 0) {
                toolbar.setTitle(title);
                if (titleSet) {
                    ViewCompat.setAccessibilityPaneTitle(toolbar.getRootView(), title);
                }
            }
        }
        menuUpdater = new ChannelSentinel(this, 7);
    }

    @Override
    public final int getDisplayOptions() {
        return toolbarWrapper.displayOptions;
    }

    @Override
    public final Context getThemedContext() {
        return toolbarWrapper.toolbar.getContext();
    }

    @Override
    public final boolean isOverflowMenuShowing() {
        // The menu view may not exist yet, in which case no overflow menu can be showing.
        ActionMenuView menuView = toolbarWrapper.toolbar.b;
        if (menuView != null) {
            OverflowPresenter actionMenuPresenter = menuView.E;
            if (actionMenuPresenter != null && actionMenuPresenter.isOverflowMenuShowing()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void hide() {
        toolbarWrapper.toolbar.setVisibility(8);
    }

    @Override
    public final boolean performMenuShortcut(final int n, final KeyEvent keyEvent) {
        // Going through ensureMenu installs the callbacks before the shortcut runs against the
        // menu.
        final Menu ensureMenu = ensureMenu();
        if (ensureMenu != null) {
            // Qwerty mode is turned off only for KeyCharacterMap.NUMERIC (1) keyboards, so numeric
            // keypads match numeric shortcuts.
            ensureMenu.setQwertyMode(KeyCharacterMap.load(keyEvent.getDeviceId()).getKeyboardType() != 1);
            return ensureMenu.performShortcut(n, keyEvent, 0);
        }
        return false;
    }

    @Override
    public final boolean onKeyUpEvent(final KeyEvent keyEvent) {
        // Action 1 is KeyEvent.ACTION_UP; the event is reported as consumed whether or not the
        // menu opened.
        if (keyEvent.getAction() == 1) {
            showOverflowMenu();
        }
        return true;
    }

    @Override
    public final boolean showOverflowMenu() {
        return toolbarWrapper.toolbar.u();
    }

    @Override
    public final boolean collapseActionView() {
        final ExpandedViewPresenter presenter;
        // Returns true and collapses the view when the toolbar has an expanded action item;
        // returns false when nothing is expanded.
        if ((presenter = toolbarWrapper.toolbar.a0) != null) {
            ToolbarMenuItem item;
            if ((item = presenter.expandedItem) != null) {
                if (presenter == null) {
                    item = null;
                }
                if (item != null) {
                    item.collapseActionView();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setWindowTitle(final CharSequence title) {
        final ToolbarWrapper toolbarWrapper = this.toolbarWrapper;
        if (!toolbarWrapper.titleSet) {
            final Toolbar toolbar = toolbarWrapper.toolbar;
            toolbarWrapper.title = title;
            if ((toolbarWrapper.displayOptions & 8) != 0) {
                toolbar.setTitle(title);
                if (toolbarWrapper.titleSet) {
                    ViewCompat.setAccessibilityPaneTitle(toolbar.getRootView(), title);
                }
            }
        }
    }

    @Override
    public final void setWindowFocus(final boolean menuVisible) {
        // A repeated call with the same value returns without touching the pending list.
        if (menuVisible == this.menuVisible) {
            return;
        }
        this.menuVisible = menuVisible;
        final ArrayList pendingMenuItems = this.pendingMenuItems;
        if (pendingMenuItems.size() > 0) {
            pendingMenuItems.get(0).getClass();
            throw new ClassCastException();
        }
    }

    @Override
    public final boolean postMenuUpdate() {
        final ToolbarWrapper toolbarWrapper = this.toolbarWrapper;
        // Removing first keeps at most one update pending, so several requests within one frame
        // produce a single refresh.
        toolbarWrapper.toolbar.removeCallbacks(updateRunnable);
        final View toolbarView = toolbarWrapper.toolbar;
        final DispatchRunnable updateRunnable = this.updateRunnable;
        WeakHashMap weakHashMap = ViewCompat.a;
        toolbarView.postOnAnimation(updateRunnable);
        return true;
    }

    @Override
    public final void cancelMenuUpdate() {
        this.toolbarWrapper.toolbar.removeCallbacks(this.updateRunnable);
    }

    @Override
    public final void setDisplayHomeAsUpEnabled(boolean b) {
        final ToolbarWrapper toolbarWrapper = this.toolbarWrapper;
        // Clears flag 4 and then sets it when b is true, so the flag follows b.
        toolbarWrapper.setDisplayOptions((toolbarWrapper.displayOptions & -5) | (b ? 4 : 0));
    }

    @Override
    public final void setDefaultDisplayHomeAsUp(boolean b) {

    }

    @Override
    public final void setDisplayShowHomeEnabled() {
        final ToolbarWrapper toolbarWrapper = this.toolbarWrapper;
        // Same clear-then-set pattern, applied to flag 2.
        toolbarWrapper.setDisplayOptions((toolbarWrapper.displayOptions & -3) | 2);
    }

    @Override
    public final void setDisplayShowCustomEnabled(final boolean b) {
    }

    @Override
    public final void onDestroy() {
    }

    /**
     * Installs the menu callbacks on the toolbar and, if it already exists, on its menu view, then
     * returns the toolbar's menu. Later calls skip straight to getMenu.
     */
    public final Menu ensureMenu() {
        if (!menuCreated) {
            final ActionMenuCallback secondaryMenuBuilderCallback = new ActionMenuCallback(this, (byte) 0);
            final ToolbarMenuCallback actionMenuPresenterCallback = new ToolbarMenuCallback(this, false);
            final Toolbar toolbar = toolbarWrapper.toolbar;
            toolbar.b0 = secondaryMenuBuilderCallback;
            toolbar.c0 = actionMenuPresenterCallback;
            final ActionMenuView menuView = toolbar.b;
            if (menuView != null) {
                menuView.F = secondaryMenuBuilderCallback;
                menuView.G = actionMenuPresenterCallback;
            }
            menuCreated = true;
        }
        return toolbarWrapper.toolbar.getMenu();
    }
}
