/*
 * Binds a list of TextTypeModel entries to language rows in a recycler list. onCreateViewHolder
 * inflates the row layout and stores its four child views in the holder. onBindViewHolder then
 * reads the item at the same position and fills those views from it. It shows or hides the check
 * icon from the item's selection and gives the row container a click handler that carries that
 * model.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.local.TextTypeModel;
import am.ardshin.mobile.modern.util.DTM;
import am.ardshin.mobile.modern.util.ExtensionsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Objects;

public final class LanguageAdapter2 extends RecyclerAdapterBase {

    public ArrayList items;
    public Context context;
    public boolean showCheckmark;
    public ClickDispatcher2 listener;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int i) {
        // Ids are plain positions, so an item's id changes when items are inserted or removed
        // before it.
        return (long)i;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int position) {

        LanguageItemViewHolder langHolder = (LanguageItemViewHolder) holder;

        TextTypeModel model = (TextTypeModel) this.items.get(position);
        // The check drawable is looked up by name on every bind and set on the icon even when the
        // icon ends up hidden.
        int icCheckLangRes = DTM.INSTANCE.getDrawableResource(context, "ic_lang_check");
        ImageView checkIcon = langHolder.checkIcon;
        checkIcon.setImageResource(icCheckLangRes);

        // When showCheckmark is false, the icon's visibility is left untouched, so a recycled row
        // keeps whatever visibility it had before.
        if (this.showCheckmark) {
            if (model.isSelected()) {
                ExtensionsKt.makeVisible(checkIcon);
            } else {
                ExtensionsKt.makeGone(checkIcon);
            }
        }

        langHolder.titleText.setText(model.getText());
        langHolder.iconText.setText(model.getTextIcon());
        // Each bind builds a new ClickHandler from 4, this adapter and the current model. It
        // replaces the listener from the row's previous binding, so clicks carry the model bound
        // here.
        langHolder.itemContainer.setOnClickListener(new ClickHandler(4, this, model));
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        Context ctx = this.context;
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_language, parent, false);
        // The holder's view fields start empty and are filled from the inflated view right below,
        // before the holder is returned.
        ViewHolderBase holderBase = new LanguageItemViewHolder(Objects.requireNonNull(view));
        LanguageItemViewHolder viewHolder = (LanguageItemViewHolder)holderBase;
        View checkIcon = view.findViewById(R.id.image_icon_selected_item);
        View videoText = checkIcon;
        viewHolder.checkIcon = (ImageView) videoText;
        videoText = view.findViewById(R.id.button_item_details);
        viewHolder.titleText = (TextView)videoText;
        videoText = view.findViewById(R.id.item_lbl_lang_icon);
        viewHolder.iconText = (TextView)videoText;
        videoText = view.findViewById(R.id.lng_item_container);
        viewHolder.itemContainer = (RelativeLayout)videoText;
        return holderBase;
    }
}
