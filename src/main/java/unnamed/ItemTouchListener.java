/*
 * A finger put on a dashboard settings row's handle starts dragging the row (the adapter's
 * dragStartListener).
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ItemTouchListener implements View.OnTouchListener {
    public final DashboardAdapter adapter;
    public final ThemedViewHolder holder;
    public final int kind;

    public ItemTouchListener(DashboardAdapter adapter, ThemedViewHolder holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && adapter.dragStartListener != null) {
            adapter.dragStartListener.onStartDrag(holder);
        }
        return false;
    }
}
