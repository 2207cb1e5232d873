/*
 * The textView field is not set by the constructor, so it stays null until assigned.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class DateHeaderHolder extends ViewHolderBase {
    public TextView textView;

    public DateHeaderHolder(View itemView) {
        super(itemView);
    }
}
