/*
 * Holder for a settings row with an icon, a label, a switch, an arrow and a badge.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.suke.widget.SwitchButton;

public final class SettingItemViewHolder extends ViewHolderBase {
    public RelativeLayout container;
    public ImageView icon;
    public TextView label;
    public LinearLayout row;
    public SwitchButton toggle;
    public ImageView arrow;
    public ImageView badge;

    /**
     * Only hands the view to ViewHolderBase. The view fields start null and must be assigned
     * before they are read.
     */
    public SettingItemViewHolder(View view) {
        super(view);
    }
}
