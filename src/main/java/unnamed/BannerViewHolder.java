/*
 * Holder of the dashboard's static banner row; ProductListAdapter sets its two views after
 * inflating the row.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

public final class BannerViewHolder extends ViewHolderBase {
    public ImageView bannerImage;
    public View bannerCard;

    public BannerViewHolder(View view) {
        super(view);
    }
}
