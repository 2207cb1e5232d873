/*
 * View holder whose textView is not set by the constructor and stays null until assigned.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TextViewHolder3 extends ViewHolderBase {
    public TextView textView;
    public TextViewHolder3(View itemView) {
        super(itemView);
    }
}
