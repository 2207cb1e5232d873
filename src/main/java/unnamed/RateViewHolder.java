/*
 * The views of a currency-rate row (RateListAdapter); flagLoaded is set once its flag image was requested, set by the adapter after inflating the row.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class RateViewHolder extends ViewHolderBase {
    public CircularImageView flagImage;
    public TextView currencyName;
    public TextView buyRate;
    public TextView sellRate;
    public TextView cbRate;
    public LinearLayout itemLayout;
    public boolean flagLoaded;

    public RateViewHolder(View view) {
        super(view);
    }
}
