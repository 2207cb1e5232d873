/*
 * List of menu rows (icon and title of each SettingItem); a tap on a row hands the item's type to
 * the listener. The caller sets context, items and listener before attaching it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import am.ardshin.mobile.modern.R;

public final class SettingsListAdapter extends RecyclerView.Adapter<SettingsListAdapter.Holder> {
    public final int kind;
    /**
     * onCreateViewHolder uses this to get a LayoutInflater, so it must be set before the list
     * first creates a row.
     */
    public Context context;
    public ArrayList<SettingItem> items;
    public OtherFragmentListener listener;

    public SettingsListAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so attaching the adapter before items are set shows no rows
        // instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses item_menu_row. Attach is false because
        // RecyclerView adds the row itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_menu_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SettingItem item = items.get(position);
        // Binding uses only an item's icon, title and type. A null iconRes or titleRes leaves that
        // view as it already was.
        if (item.iconRes != null) {
            holder.icon.setImageResource(item.iconRes);
        }
        if (item.titleRes != null) {
            holder.title.setText(item.titleRes);
        }
        // The lambda captures this position's item but reads listener only at tap time. A listener
        // set after binding still gets the tap, and with no listener the tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item.type);
            }
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        Holder(View view) {
            super(view);
            // Both views are found once per holder and reused on every bind.
            icon = view.findViewById(R.id.iv_menu_icon);
            title = view.findViewById(R.id.tv_menu_title);
        }
    }
}
