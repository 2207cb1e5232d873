/*
 * A row of CommunalServiceAdapter: the service's name and debt, its switch, and the amount field
 * that follows the switch.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.suke.widget.SwitchButton;

public final class CommunalServiceHolder extends ViewHolderBase {
    public TextView nameView;
    public TextView debtView;
    public SwitchButton toggle;
    public EditText amountInput;

    public CommunalServiceHolder(View itemView) {
        super(itemView);
    }
}
