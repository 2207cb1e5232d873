/*
 * View holder exposing a row layout, label, thumbnail and footer; the constructor does not set
 * these fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ItemViewHolder3 extends ViewHolderBase {
    public LinearLayout row;
    public TextView label;
    public ImageView thumbnail;
    public RelativeLayout footer;

    public ItemViewHolder3(View view) {
        super(view);
    }
}
