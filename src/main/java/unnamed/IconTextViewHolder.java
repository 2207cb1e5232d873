/*
 * Row holder with container, icon, title and subtitle views; the constructor leaves these fields
 * null until they are assigned.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class IconTextViewHolder extends ViewHolderBase {
    public LinearLayout container;
    public ImageView iconView;
    public TextView subtitleView;
    public TextView titleView;

    public IconTextViewHolder(View itemView) {
        super(itemView);
    }
}
