/*
 * Holds the views of one settings row (an icon, several text views, a switch and two layouts) for
 * binding code to fill. The constructor assigns none of them, so they stay null until set.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.suke.widget.SwitchButton;

public final class SettingsViewHolder extends ViewHolderBase {
    public ImageView iconView;
    public TextView titleView;
    public TextView subtitleView;
    public TextView valueView;
    public TextView descriptionView;
    public LinearLayout rowLayout;
    public TextView captionView;
    public SwitchButton switchButton;
    public LinearLayout containerLayout;
    public TextView hintView;

    public SettingsViewHolder(View view) {
        super(view);
    }
}
