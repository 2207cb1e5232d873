/*
 * The views of a language row (LanguageAdapter2), set by the adapter after inflating the row.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class LanguageItemViewHolder extends ViewHolderBase {
    public RelativeLayout itemContainer;
    public TextView iconText;
    public TextView titleText;
    public ImageView checkIcon;

    public LanguageItemViewHolder(View view) {
        super(view);
    }
}
