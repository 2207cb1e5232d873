// Row holder of one service in the user-rights list: its icon on a background, name, switch and bottom divider.
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.suke.widget.SwitchButton;

public final class ServiceViewHolder extends ViewHolderBase {
    public ImageView icon;
    public TextView nameView;
    public SwitchButton toggle;
    public RelativeLayout iconBackground;
    public View divider;

    public ServiceViewHolder(View itemView) {
        super(itemView);
    }
}
