/*
 * Holds a notification row's title, value, divider and container views; the constructor only
 * passes the view up, so these fields stay null until assigned.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class NotificationViewHolder extends ViewHolderBase {
    public TextView titleView;
    public TextView valueView;
    public View divider;
    public LinearLayout container;

    public NotificationViewHolder(View view) {
        super(view);
    }
}
