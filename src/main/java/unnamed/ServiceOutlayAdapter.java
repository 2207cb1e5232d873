/*
 * List under the spending chart: each row shows its slice colour (the colour at the same index),
 * the service's name (as XMap names services) and the amount with its share; a tap highlights the
 * slice through clickListener.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.statistics.ServiceOutlay;
import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.XMap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

public final class ServiceOutlayAdapter extends RecyclerView.Adapter<ServiceOutlayAdapter.Holder> {
    public final Context context;
    /**
     * items and colors are stored by reference, so changes the caller makes to either list show on
     * the next bind, once a notify call triggers one.
     */
    public final ArrayList<ServiceOutlay> items;
    public final ArrayList<Integer> colors;
    public StatisticsCallbacks clickListener;

    public ServiceOutlayAdapter(Context context, ArrayList<ServiceOutlay> items, ArrayList<Integer> colors) {
        this.context = context;
        this.items = items;
        this.colors = colors;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_service_outlay, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ServiceOutlay outlay = items.get(position);
        // colors may be null or shorter than items; a row without a colour keeps the background it
        // already has, from the layout or from an earlier bind of this recycled holder.
        if (colors != null && position < colors.size()) {
            holder.color.setBackgroundColor(colors.get(position));
        }
        // The name falls back in turn: the history name in the app's language, then the plain
        // service name from context, then the raw service type.
        XMap xMap = new XMap();
        String name = xMap.getServiceHistName(outlay.getServiceType(), new LocaleHelper().getLocaleLanguage(context));
        if (name == null) name = xMap.getServiceName(context, outlay.getServiceType());
        holder.service.setText(name != null ? name : outlay.getServiceType());
        // For amount "5000" and chunk 25.06 the row reads "5000 (25.1%)"; Locale.US keeps the
        // decimal point a dot whatever the device locale, and a null chunk shows the amount alone.
        Float chunk = outlay.getChunk();
        holder.amount.setText(chunk == null ? outlay.getAmount()
                : outlay.getAmount() + String.format(Locale.US, " (%.1f%%)", chunk));
        // The listener gets the position as it was at bind time; if items change without a rebind
        // of this row, it still holds the old index.
        holder.itemView.setOnClickListener(new StatisticsClickListener(this, position));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final View color;
        final TextView service;
        final TextView amount;

        Holder(View view) {
            super(view);
            color = view.findViewById(R.id.v_outlay_color);
            service = view.findViewById(R.id.tv_outlay_service);
            amount = view.findViewById(R.id.tv_outlay_amount);
        }
    }
}
