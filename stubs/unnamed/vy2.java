// Stand-in for androidx's ItemTouchHelper under a decompiler's name (the served class keeps these members private): the long-press drag state that
// LongPressListener reads (callback m, list r, pointer l, touch start d/e, moves i/h), the row under a touch and the start of a drag.
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import am.ardshin.mobile.modern.util.customization.SimpleItemTouchHelperCallback;

public class vy2 extends ItemTouchHelper {
    public final SimpleItemTouchHelperCallback m;
    public RecyclerView r;
    public int l;
    public float d;
    public float e;
    public float i;
    public float h;

    public vy2(SimpleItemTouchHelperCallback callback) {
        super(callback);
        this.m = callback;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        this.r = recyclerView;
    }

    /** The row under the touch, if any. */
    public View l(MotionEvent event) {
        return r == null ? null : r.findChildViewUnder(event.getX(), event.getY());
    }

    /** Selects the row for the action (2: drag). */
    public void p(RecyclerView.ViewHolder holder, int actionState) {
        if (actionState == ACTION_STATE_DRAG) {
            startDrag(holder);
        }
    }
}
