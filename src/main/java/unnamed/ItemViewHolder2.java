/*
 * A RecyclerView-style row holder with an icon, container and two text views. Code outside this
 * class fills these fields after construction.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemViewHolder2 extends ViewHolderBase {
    public ImageView icon;
    public LinearLayout container;
    public TextView title;
    public TextView subtitle;

    /**
     * Passes the row view to ViewHolderBase. The public view fields stay null until they are
     * assigned.
     */
    public ItemViewHolder2(View view) {
        super(view);
    }
}
