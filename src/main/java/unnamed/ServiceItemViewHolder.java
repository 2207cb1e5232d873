/*
 * View holder for a service list item. The constructor only passes the view on, so all eight view
 * fields stay null until something assigns them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ServiceItemViewHolder
extends ViewHolderBase {
    public RelativeLayout rootLayout;
    public ImageView arrow;
    public ImageView icon;
    public ImageView badge;
    public ImageView trailingIcon;
    public TextView titleText;
    public TextView subtitleText;
    public LinearLayout detailsLayout;

    public ServiceItemViewHolder(View view) {
        super(view);
    }

    /** Hides the check mark (arrow) of a row whose list shows no checks. */
    public void setCheckHidden(boolean hidden) {
        if (hidden) {
            arrow.setVisibility(View.GONE);
        }
    }
}
