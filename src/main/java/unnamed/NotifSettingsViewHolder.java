/*
 * The views of a notification-settings row (NotifSettingsAdapter), set by the adapter after inflating the row.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class NotifSettingsViewHolder extends ViewHolderBase {
    public RadioButton checkBox;
    public RelativeLayout iconBackground;
    public ImageView iconView;
    public TextView titleView;
    public TextView hintView;

    public NotifSettingsViewHolder(View view) {
        super(view);
    }
}
