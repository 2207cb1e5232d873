/*
 * Row of a product list in edit mode: the same row, moved by dragging it.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class ProductEditViewHolder extends ProductRowHolder {
    public final ClientProductAdapter adapter;

    public ProductEditViewHolder(ClientProductAdapter adapter, View view, Context context) {
        super(view, context);
        this.adapter = adapter;
    }
}
