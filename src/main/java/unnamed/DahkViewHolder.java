/*
 * Holds the text views of one DAHK (enforcement) request row: request id, debt, date and whether
 * percent is calculated. DahkListAdapter finds and fills them.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class DahkViewHolder extends ViewHolderBase {
    public TextView requestIdText;
    public TextView debtText;
    public TextView dateText;
    public TextView calcPercentText;

    public DahkViewHolder(View view) {
        super(view);
    }
}
