/*
 * List of the notifications screen: a date header row (type 0) or a notification row (type 1)
 * with its title, text and time; unread notifications (read other than "2") show their title in
 * bold. A tap on a notification row hands the notification to onNotificationClicked.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.notifications.Notification;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public final class NotificationsAdapter extends RecyclerAdapterBase {
    public Context context;
    /**
     * A null list counts as empty in getItemCount.
     */
    public ArrayList<NotificationRow> items;
    public ActionRouter onNotificationClicked;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Headers and notifications inflate the same layout, and onBindViewHolder switches the
        // views by type. The view type only keeps recycling within rows of the same kind.
        return items.get(position).type;
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderBase viewHolder, int position) {
        Holder holder = (Holder) viewHolder;
        NotificationRow row = items.get(position);
        // A row whose notification is null is drawn as a header even if its type is 1, so the
        // notification reads below never see null.
        boolean header = row.type == 0 || row.notification == null;
        holder.date.setVisibility(header ? View.VISIBLE : View.GONE);
        holder.title.setVisibility(header ? View.GONE : View.VISIBLE);
        holder.text.setVisibility(header ? View.GONE : View.VISIBLE);
        holder.time.setVisibility(header ? View.GONE : View.VISIBLE);
        if (header) {
            holder.date.setText(row.date);
            // Clears any listener left by a recycled notification row, so taps on a header do
            // nothing.
            holder.itemView.setOnClickListener(null);
            return;
        }
        Notification notification = row.notification;
        holder.title.setText(notification.getTitle());
        // Only read "2" gives a normal title. Any other value, null included, makes it bold.
        holder.title.setTypeface(null, "2".equals(notification.getRead()) ? Typeface.NORMAL : Typeface.BOLD);
        holder.text.setText(notification.getData());
        holder.time.setText(notification.getTime());
        // The lambda captures this row's notification. onNotificationClicked is checked at tap
        // time, so a null router makes the tap do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (onNotificationClicked != null) {
                onNotificationClicked.onNotificationClicked(notification);
            }
        });
    }

    /**
     * Each row holds all four text views, and each bind sets which of them are visible.
     */
    static final class Holder extends ViewHolderBase {
        final TextView date;
        final TextView title;
        final TextView text;
        final TextView time;

        Holder(View view) {
            super(view);
            date = view.findViewById(R.id.tv_notif_date);
            title = view.findViewById(R.id.tv_notif_title);
            text = view.findViewById(R.id.tv_notif_text);
            time = view.findViewById(R.id.tv_notif_time);
        }
    }
}
