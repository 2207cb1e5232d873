/*
 * Turns a long press on a row into a drag start for the vy2 owner: it finds the touched child
 * view, checks that the callback allows dragging it, records the press point on the owner and
 * starts the drag through p.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import am.ardshin.mobile.modern.util.customization.SimpleItemTouchHelperCallback;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class LongPressListener extends GestureDetector.SimpleOnGestureListener {
    public final vy2 owner;
    /**
     * Public and mutable; while false, onLongPress does nothing.
     */
    public boolean longPressEnabled = true;

    public LongPressListener(vy2 itemTouchHelper) {
        this.owner = itemTouchHelper;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        // Returning true for every down event keeps GestureDetector tracking the gesture, which it
        // needs before onLongPress can fire.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        vy2 itemTouchHelper = this.owner;
        SimpleItemTouchHelperCallback simpleItemTouchHelperCallback = itemTouchHelper.m;
        if (this.longPressEnabled) {
            View childView = itemTouchHelper.l(motionEvent);
            if (childView != null) {
                RecyclerView.ViewHolder viewHolder = itemTouchHelper.r.getChildViewHolder(childView);
                // The first pointer must be the one the owner tracks in l; a press by any other
                // pointer is ignored.
                if (viewHolder != null && (simpleItemTouchHelperCallback.getMovementFlags(itemTouchHelper.r, viewHolder) & 0xFF0000) != 0 && motionEvent.getPointerId(0) == itemTouchHelper.l) {
                    int findPointerIndex = motionEvent.findPointerIndex(itemTouchHelper.l);
                    float x = motionEvent.getX(findPointerIndex);
                    float y = motionEvent.getY(findPointerIndex);
                    itemTouchHelper.d = x;
                    itemTouchHelper.e = y;
                    itemTouchHelper.i = 0.0f;
                    itemTouchHelper.h = 0.0f;
                    // The point is stored on the owner even when long-press dragging is disabled;
                    // only the drag start depends on this check.
                    if (simpleItemTouchHelperCallback.isLongPressDragEnabled()) {
                        itemTouchHelper.p(viewHolder, 2);
                    }
                }
            }
        }
    }
}
