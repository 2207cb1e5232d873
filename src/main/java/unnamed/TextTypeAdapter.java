/*
 * Adapts a list of TextTypeModel into icon rows with an optional check mark, badge and arrow.
 * onCreateViewHolder inflates item_icon_list and looks up every child view. onBindViewHolder applies
 * one model to a holder. The two click listeners it attaches call back into this adapter through
 * TextTypeClickListener with codes 0 and 1. setSelectedPosition changes only the models' flags.
 * The check marks update the next time rows are bound.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import kotlin.jvm.internal.Intrinsics;
import am.ardshin.mobile.modern.data.model.local.TextTypeModel;
import am.ardshin.mobile.modern.util.DTM;
import am.ardshin.mobile.modern.util.ExtensionsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextTypeAdapter extends RecyclerAdapterBase {
    public ArrayList<TextTypeModel> items;
    public final Context context;
    /**
     * When this is false the check column is hidden on every row and the selected flag is never
     * shown.
     */
    public final boolean showCheck;
    public FragmentDismissListener callback;
    public Function1<? super TextTypeModel, Unit> listener;
    private int iconSlotWidth;

    /**
     * The getClass() call only rejects a null list early. The list is kept by reference, not
     * copied.
     */
    public TextTypeAdapter(Context context, ArrayList<TextTypeModel> arrayList, boolean z) {
        arrayList.getClass();
        this.showCheck = z;
        this.context = context;
        this.items = arrayList;
    }

    public final void setListener(TextTypeListener listener) {
        this.listener = listener;
    }

    /** Shows the given list instead of the current one. */
    public final void setData(ArrayList<TextTypeModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Uses the position itself as the id, so ids change whenever items are inserted or moved.
     */
    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int i) {
        ServiceItemViewHolder viewHolder = (ServiceItemViewHolder) viewHolderBase;
        TextView textView = viewHolder.subtitleText;
        RelativeLayout relativeLayout = viewHolder.rootLayout;
        TextTypeModel textTypeModel = this.items.get(i);
        ImageView imageView = viewHolder.arrow;
        DTM dtm = DTM.INSTANCE;
        Context context = this.context;
        // The check image comes from a drawable resolved by name through DTM. Its visibility is
        // decided further down.
        imageView.setImageResource(dtm.getDrawableResource(context, "ic_lang_check"));
        // An integer icon takes priority. The icon slot is hidden and collapsed to zero width only
        // when there is no integer icon and the text icon is empty.
        ExtensionsKt.makeVisible(relativeLayout);
        relativeLayout.getLayoutParams().width = this.iconSlotWidth;
        if (textTypeModel.getIcon() != null) {
            viewHolder.icon.setImageResource(textTypeModel.getIcon().intValue());
        } else if (Intrinsics.areEqual(textTypeModel.getTextIcon(), "")) {
            ExtensionsKt.makeInvisible(relativeLayout);
            relativeLayout.getLayoutParams().width = 0;
        }
        // -1 means there is no extra icon. Any other value shows the badge and makes it clickable
        // with listener code 0.
        if (textTypeModel.getAdditionalIcon() != -1) {
            ImageView imageView2 = viewHolder.badge;
            ExtensionsKt.makeVisible(imageView2);
            imageView2.setImageResource(textTypeModel.getAdditionalIcon());
            imageView2.setOnClickListener(new TextTypeClickListener(this, textTypeModel, 0));
        } else {
            ExtensionsKt.makeGone(viewHolder.badge);
        }
        if (textTypeModel.getShowArrow()) {
            ExtensionsKt.makeVisible(viewHolder.trailingIcon);
        } else {
            ExtensionsKt.makeGone(viewHolder.trailingIcon);
        }
        textView.setTextColor(dtm.getColor(context, "primary"));
        relativeLayout.setBackgroundResource(dtm.getDrawableResource(context, "list_item_icon_bg"));
        // The text icon goes into the subtitle view. When it is empty the subtitle is cleared.
        if (!Intrinsics.areEqual(textTypeModel.getTextIcon(), "")) {
            textView.setText(textTypeModel.getTextIcon());
        } else {
            textView.setText("");
        }
        boolean z = this.showCheck;
        if (z) {
            if (textTypeModel.isSelected()) {
                ExtensionsKt.makeVisible(imageView);
            } else {
                ExtensionsKt.makeGone(imageView);
            }
        }
        viewHolder.titleText.setText(textTypeModel.getText());
        // A tap anywhere on the details area is reported through listener code 1 along with this
        // row's model.
        viewHolder.detailsLayout.setOnClickListener(new TextTypeClickListener(this, textTypeModel, 1));
        boolean z2 = !z;
        // The holder is told the inverse of showCheck, so it hides the check column when checks
        // are off.
        viewHolder.setCheckHidden(z2);
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated into the parent without attaching it. The RecyclerView attaches it
        // later.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_icon_list, viewGroup, false);
        ServiceItemViewHolder serviceItemViewHolder = new ServiceItemViewHolder(Objects.requireNonNull(inflate));
        // Each lookup is followed by getClass(), which throws NullPointerException if the inflated
        // layout lacks that id.
        View findViewById = inflate.findViewById(R.id.icon);
        findViewById.getClass();
        serviceItemViewHolder.icon = (ImageView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.arrow);
        findViewById2.getClass();
        serviceItemViewHolder.arrow = (ImageView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.badge);
        findViewById3.getClass();
        serviceItemViewHolder.badge = (ImageView) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.title_text);
        findViewById4.getClass();
        serviceItemViewHolder.titleText = (TextView) findViewById4;
        View findViewById5 = inflate.findViewById(R.id.subtitle_text);
        findViewById5.getClass();
        serviceItemViewHolder.subtitleText = (TextView) findViewById5;
        View findViewById6 = inflate.findViewById(R.id.details_layout);
        findViewById6.getClass();
        serviceItemViewHolder.detailsLayout = (LinearLayout) findViewById6;
        View findViewById7 = inflate.findViewById(R.id.root_layout);
        findViewById7.getClass();
        serviceItemViewHolder.rootLayout = (RelativeLayout) findViewById7;
        this.iconSlotWidth = serviceItemViewHolder.rootLayout.getLayoutParams().width;
        View findViewById8 = inflate.findViewById(R.id.trailing_icon);
        findViewById8.getClass();
        serviceItemViewHolder.trailingIcon = (ImageView) findViewById8;
        return serviceItemViewHolder;
    }

    /**
     * Every model is first cleared, so at most one stays selected. An index outside 0 to size-1
     * leaves nothing selected. For example, with 3 items, calling this with 3 or -1 just clears
     * them all.
     */
    public final void setSelectedPosition(int i) {
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            ((TextTypeModel) it.next()).setSelected(false);
        }
        if (i >= this.items.size() || i < 0) {
            return;
        }
        this.items.get(i).setSelected(true);
    }
}
