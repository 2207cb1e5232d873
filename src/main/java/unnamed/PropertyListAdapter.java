/*
 * Lists the properties found for a tax payment, one two-line row each (asset type, then the
 * owner's id information). A tap hands the property to onItemClickListener, and to the listener's
 * fragment instead when one is set.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import am.ardshin.mobile.modern.data.model.property.Property;

public final class PropertyListAdapter extends RecyclerAdapterBase {

    public interface OnItemClickListener {
        void onItemClick(Property property);
    }

    public Context context;
    public ArrayList<Property> properties = new ArrayList<>();
    public OnItemClickListener onItemClickListener;
    public PropertyClickListener listener;

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false);
        return new ViewHolderBase(view) {
        };
    }

    @Override
    public void onBindViewHolder(ViewHolderBase holder, int position) {
        Property property = properties.get(position);
        TextView title = holder.itemView.findViewById(android.R.id.text1);
        TextView subtitle = holder.itemView.findViewById(android.R.id.text2);
        String type = property.getAssetType() != null ? property.getAssetType() : property.getAsset_type();
        // The asset type is a code: "1" real estate, "2" a vehicle, "3" and "4" the garbage of a house or a building.
        int name = "1".equals(type) ? am.ardshin.mobile.modern.R.string.property_real_estate : "2".equals(type)
                ? am.ardshin.mobile.modern.R.string.transport_tax : "3".equals(type) || "4".equals(type)
                ? am.ardshin.mobile.modern.R.string.property_garbage_payment : 0;
        title.setText(name != 0 ? title.getContext().getString(name) : type != null ? type : "");
        String owner = property.getOin_info() != null ? property.getOin_info() : property.getOin();
        subtitle.setText(owner != null ? owner : "");
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(property);
            }
        });
        if (listener != null) {
            holder.itemView.setOnClickListener(new ClickHandler(5, this, property));
        }
    }

    @Override
    public int getItemCount() {
        return properties == null ? 0 : properties.size();
    }
}
