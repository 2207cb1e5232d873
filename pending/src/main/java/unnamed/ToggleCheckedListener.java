/*
 * Switch listener bound to one ControlDoc in a ControlAdapter row. A toggle stores the new checked
 * state on the document and then tells the adapter's listener fragment that the controls changed.
 * The position value picks a branch, and both branches do the same work.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.control.ControlDoc;
import am.ardshin.mobile.modern.ui.fragment.services.FragmentControl;

import com.suke.widget.SwitchButton;

public final class ToggleCheckedListener implements SwitchButton.OnCheckedChangeListener {
    public final int position;
    public final ControlDoc doc;
    public final ControlAdapter owner;

    public ToggleCheckedListener(int position, ControlAdapter owner, ControlDoc doc) {
        this.position = position;
        this.doc = doc;
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        switch (position) {
            case 0: {
                ControlDoc item = doc;
                item.setChecked(isChecked);
                ControlListener listener = owner.listener;
                // The adapter's listener may be unset, and then only the document is updated.
                if (listener != null) {
                    FragmentControl.onControlsChanged(listener.fragment);
                }
                break;
            }
            default: {
                ControlDoc item = doc;
                item.setChecked(isChecked);
                ControlListener listener = owner.listener;
                if (listener != null) {
                    FragmentControl.onControlsChanged(listener.fragment);
                }
                break;
            }
        }
    }
}
