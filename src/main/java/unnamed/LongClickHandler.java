/*
 * A long press on a product row switches the product list into edit mode (the adapter's
 * itemListener).
 */
package unnamed;

import android.view.View;

public final class LongClickHandler implements View.OnLongClickListener {
    public final ClientProductAdapter adapter;
    public final int kind;

    public LongClickHandler(ClientProductAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        if (adapter.itemListener != null) {
            adapter.itemListener.invoke();
        }
        return true;
    }
}
