/*
 * The views of a product row (ProductAdapter: details, header and name; ProductListAdapter: icon, check, title, balance and containers), set by the adapter after inflating the row.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ProductViewHolder extends ViewHolderBase {
    public LinearLayout detailsLayout;
    public LinearLayout headerLayout;
    public TextView nameView;
    public RelativeLayout iconContainer;
    public ImageView typeIcon;
    public ImageView checkIcon;
    public TextView titleText;
    public TextView balanceText;
    public LinearLayout itemContainer;

    public ProductViewHolder(View view) {
        super(view);
    }
}
