/*
 * A row of CommunalServiceAdapter: the amount field that follows the row's switch.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

public final class CommunalServiceHolder extends ViewHolderBase {
    public EditText amountInput;

    public CommunalServiceHolder(View itemView) {
        super(itemView);
    }
}
