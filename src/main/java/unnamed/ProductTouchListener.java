/*
 * In edit mode, a finger put on a product row starts dragging it (the adapter's dragListener).
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ProductTouchListener implements View.OnTouchListener {
    public final ClientProductAdapter adapter;
    public final ViewHolderBase holder;
    public final int kind;

    public ProductTouchListener(ClientProductAdapter adapter, ViewHolderBase holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && adapter.dragListener != null) {
            adapter.dragListener.invoke(holder);
        }
        return false;
    }
}
