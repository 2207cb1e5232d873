// Row holder of the user-rights list's switch-all row: its switch.
package unnamed;

import android.view.View;

import com.suke.widget.SwitchButton;

public final class SwitchViewHolder extends ViewHolderBase {
    public SwitchButton toggle;

    public SwitchViewHolder(View itemView) {
        super(itemView);
    }
}
