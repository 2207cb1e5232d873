// Rows of the status zone's card pop-ups (TextTypeModel: icon, name, arrow); a tap hands the row to onItemClick.
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.local.TextTypeModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Inflates item_icon_list for each row and fills its icon, title and trailing arrow from the
 * TextTypeModel at that position; context, items and onItemClick are set by the caller after
 * construction.
 */
public final class PopupListAdapter extends RecyclerAdapterBase {
    public final int kind;
    /**
     * Must be set before the first row is created, since onCreateViewHolder inflates through it.
     */
    public Context context;
    /**
     * Untyped: every element must be a TextTypeModel, or binding throws ClassCastException.
     */
    public ArrayList items = new ArrayList();
    public TextTypeListener onItemClick;

    public PopupListAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_icon_list, parent, false);
        // The holder keeps no view references, so binding looks each view up with findViewById.
        return new ViewHolderBase(view) {
        };
    }

    @Override
    public void onBindViewHolder(ViewHolderBase holder, int position) {
        TextTypeModel model = (TextTypeModel) items.get(position);
        View view = holder.itemView;
        ImageView icon = view.findViewById(R.id.icon);
        if (model.getIcon() != null) {
            icon.setImageResource(model.getIcon());
        }
        ((TextView) view.findViewById(R.id.title_text)).setText(model.getText());
        // GONE rather than INVISIBLE, so a hidden arrow takes no space in the row.
        view.findViewById(R.id.trailing_icon).setVisibility(model.getShowArrow() ? View.VISIBLE : View.GONE);
        view.setOnClickListener(v -> {
            // Read at tap time; with no listener set a tap does nothing.
            if (onItemClick != null) {
                onItemClick.onTextTypeSelected(model);
            }
        });
    }
}
