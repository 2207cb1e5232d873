/*
 * Routes one shared View.OnClickListener to five different click behaviours, chosen by the kind
 * passed at construction, with target cast to the type that kind expects. Kind 0 finishes an
 * action mode, 1 handles an alert dialog button, 2 handles a dialog's outside-touch cancel, 3
 * toggles an expandable item, and any other value collapses a toolbar's expanded action view. A
 * kind paired with the wrong target type fails with ClassCastException at click time, not at
 * construction.
 */
package unnamed;

import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        boolean z = false;
        Message message = null;
        switch (this.kind) {
            case 0:
                ((ActionModeCompat) this.target).finish();
                return;
            case 1:
                AlertController alertController = (AlertController) this.target;
                // Copies the stored button message with Message.obtain rather than sending it, so
                // the template stays in the controller and can be sent again on a later click; a
                // button whose message is null sends nothing here.
                if (view == alertController.positiveButton && alertController.positiveMessage != null) {
                    message = Message.obtain(alertController.positiveMessage);
                } else if (view == alertController.negativeButton && alertController.negativeMessage != null) {
                    message = Message.obtain(alertController.negativeMessage);
                } else if (view == alertController.neutralButton && alertController.neutralMessage != null) {
                    message = Message.obtain(alertController.neutralMessage);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Runs after every click, whichever button was hit and whether or not a message
                // was sent, posting what = 1 with the dialog as obj to the controller's handler.
                alertController.handler.obtainMessage(1, alertController.dialog).sendToTarget();
                return;
            case 2:
                AppDialog appDialog = (AppDialog) this.target;
                if (appDialog.cancelable && appDialog.isShowing()) {
                    // The window attribute is read once per dialog and cached, and
                    // closeOnTouchOutsideResolved keeps later clicks from reading it again. If the
                    // theme does not set it, getBoolean falls back to true.
                    if (!appDialog.closeOnTouchOutsideResolved) {
                        // android.R.attr.windowCloseOnTouchOutside
                        TypedArray obtainStyledAttributes = appDialog.getContext().obtainStyledAttributes(new int[]{16843611});
                        appDialog.closeOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
                        obtainStyledAttributes.recycle();
                        appDialog.closeOnTouchOutsideResolved = true;
                    }
                    if (appDialog.closeOnTouchOutside) {
                        appDialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                ExpandableItem expandableItem = (ExpandableItem) this.target;
                int i = expandableItem.state;
                // Only states 1 and 2 swap; any other state is left unchanged, but updateView
                // still runs with the item's current view.
                if (i == 2) {
                    expandableItem.setState(1);
                } else if (i == 1) {
                    expandableItem.setState(2);
                }
                expandableItem.updateView(expandableItem.getView());
                return;
            default:
                ExpandedMenu expandedMenu = ((Toolbar) this.target).a0;
                // Nothing happens when the toolbar has no expanded menu or the menu has no current
                // item; z is just the non-null test on that item.
                if (expandedMenu != null) {
                    MenuItemImpl menuItemImpl = expandedMenu.currentItem;
                    if (menuItemImpl != null) {
                        z = true;
                    }
                    if (z) {
                        menuItemImpl.collapseActionView();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
