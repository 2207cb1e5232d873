/*
 * Starts a drag of the bound view holder through the owner's dragHelper as soon as a finger
 * touches down.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchActionListener implements View.OnTouchListener {
    public final int index;
    public final ServiceOwner owner;
    public final ViewHolderBase item;

    public TouchActionListener(ServiceOwner owner, ViewHolderBase item, int index) {
        this.index = index;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int index = this.index;
        ViewHolderBase item = this.item;
        ServiceOwner owner = this.owner;
        switch (index) {
            case 0:
                // An action of 0 is MotionEvent.ACTION_DOWN, so the drag begins on touch-down.
                // Both branches do the same thing, so every index value behaves alike.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    owner.dragHelper.startDrag(item);
                }
                break;
            default:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    owner.dragHelper.startDrag(item);
                }
                break;
        }
        // Returning false leaves the touch unconsumed, so the view's other touch handling still
        // runs.
        return false;
    }
}
