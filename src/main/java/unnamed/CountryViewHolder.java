/*
 * Holds the views of one country row. The constructor only passes itemView to ViewHolderBase and
 * leaves the container, icon, title, subtitle and root fields null.
 */
package unnamed;

import unnamed.ViewHolderBase;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class CountryViewHolder extends ViewHolderBase {

    public LinearLayout container;
    public ImageView iconView;
    public TextView titleView;
    public TextView subtitleView;
    public RelativeLayout layoutRoot;

    public CountryViewHolder(View itemView) {
        super(itemView);
    }
}
