/*
 * Recycler adapter for a reorderable list of dashboard customization entries, each row showing an
 * icon, a name, a themed switch and a logo view. onCreateViewHolder inflates a row and caches its
 * views on the holder, and onBindViewHolder fills them from the model at that position. A move
 * swaps the backing list, reports the move, and then asks the customize fragment to update its
 * groups. Switch toggles and logo touches go to listener objects built for each bind.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.util.DTM;
import am.ardshin.mobile.modern.util.customization.CustomizationMap;
import am.ardshin.mobile.modern.util.customization.DashboardCustomizationDBModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.suke.widget.SwitchButton;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Objects;

public final class DashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemMoveAdapter {
    /** Starts dragging a row when its handle is touched; set by the screen. */
    public DragStartListener dragStartListener;
    /**
     * Shared with the caller and indexed directly by adapter position. onBindViewHolder casts each element to
     * DashboardCustomizationDBModel.
     */
    public final ArrayList items;
    public final Context context;
    public final CustomizationActionListener callback;

    public DashboardAdapter(Context context, ArrayList items, CustomizationActionListener customizationActionListener) {
        this.context = context;
        this.items = items;
        this.callback = customizationActionListener;
    }

    @Override
    public final void onItemMove(int from, int to) {
        // The element is taken out and put in at its new place, so [A,B,C] moved with (0,2) becomes
        // [B,C,A], as the list shows it.
        this.items.add(to, this.items.remove(from));
        notifyItemMoved(from, to);
        if (callback != null) {
            callback.fragment.updateGroups();
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        // The position serves as the item id, so an entry's id changes when it moves.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            ThemedViewHolder themedViewHolder = (ThemedViewHolder) holder;
            Object item = this.items.get(position);

            Field checkedField;
            DashboardCustomizationDBModel customizationModel = (DashboardCustomizationDBModel) item;
            SwitchButton switchButton = themedViewHolder.switchButton;

            // The switch exposes no setter for its checked color
            checkedField = switchButton.getClass().getDeclaredField("checkedColor");
            checkedField.setAccessible(true);

            DTM dtm = DTM.INSTANCE;
            Context ctx = this.context;
            int primaryClr = dtm.getColor(ctx, "primary");

            // The theme's primary color becomes the switch's checked color. A missing or
            // inaccessible field surfaces at the catch below.
            checkedField.set((Object) switchButton, primaryClr);
            themedViewHolder.rootLayout.setBackgroundResource(dtm.getDrawableResource(ctx, "list_item_icon_bg"));
            themedViewHolder.iconView.setImageResource(CustomizationMap.INSTANCE.getServiceIconById(ctx, customizationModel.getMainId()));
            themedViewHolder.titleView.setText(ctx.getString(CustomizationMap.INSTANCE.getServiceNameById(customizationModel.getMainId())));
            Integer enabledI = customizationModel.getEnabledI();
            // Checked only when enabledI equals 1; null or any other value leaves the switch
            // unchecked.
            switchButton.setChecked(enabledI != null && enabledI.equals((Object) 1));
            // Both listeners are set again on every bind, so a recycled holder is given the
            // current position's model.
            themedViewHolder.switchButton.setOnCheckedChangeListener(new DispatchingCallback(9, customizationModel, this));
            themedViewHolder.logoView.setOnTouchListener(new ItemTouchListener(this, themedViewHolder, 0));
            themedViewHolder.setIsRecyclable(false);
        } catch (Throwable thrown) {
            // rethrow lets checked reflection exceptions leave a method that declares none,
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Context ctx = this.context;
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_dashboard, viewGroup, false);
        ThemedViewHolder themedViewHolder = new ThemedViewHolder(Objects.requireNonNull(view));

        // Views are looked up once here and kept on the holder, so onBindViewHolder does no lookups.
        themedViewHolder.context = ctx;
        themedViewHolder.iconView = (ImageView) view.findViewById(R.id.icon_view_2);
        themedViewHolder.titleView = (TextView) view.findViewById(R.id.title_view_3);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.on_create_view_holder_4);
        themedViewHolder.switchButton = (SwitchButton) view.findViewById(R.id.switch_button_2);
        themedViewHolder.logoView = (ImageView) view.findViewById(R.id.logo_view);
        themedViewHolder.rootLayout = (RelativeLayout) view.findViewById(R.id.relative_layout_view_3);

        return themedViewHolder;
    }

    // Rethrows checked reflection exceptions unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged and
        // no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
