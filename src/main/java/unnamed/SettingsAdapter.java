/*
 * RecyclerView adapter that shows a list of SettingItem rows, each with an icon, a title, and an
 * optional switch, arrow and badge. onCreateViewHolder inflates the row layout and fills the
 * holder's view fields, and onBindViewHolder reads them, so the two must agree on those fields.
 * Colors and the row background are looked up by name through DTM. Row clicks, badge clicks and
 * switch changes go through dispatcher objects that receive this adapter and the item.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.util.DTM;
import am.ardshin.mobile.modern.util.ExtensionsKt;

import android.content.Context;
import android.content.res.ColorStateList;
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

public final class SettingsAdapter extends RecyclerAdapterBase {
    public final Context context;
    public final ArrayList items;
    public SelectionListener listener;

    public SettingsAdapter(final ArrayList items, final Context context) {
        super();
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(final int n) {
        // The position serves as the ID, so an ID stays tied to an item only while the list is not
        // reordered.
        return n;
    }

    @Override
    public final void onBindViewHolder(final ViewHolderBase viewHolderBase, final int n) {
        try {
            final SettingItemViewHolder settingsViewHolder2 = (SettingItemViewHolder)viewHolderBase;
            final ImageView badge = settingsViewHolder2.badge;
            final SettingItem settingItem = (SettingItem)this.items.get(n);
            final View container = settingsViewHolder2.container;
            final DTM instance = DTM.INSTANCE;
            final Context context = this.context;
            // The background is resolved on every bind, before the disabled colors below can
            // override it.
            container.setBackgroundResource(instance.getDrawableResource(context, "list_item_icon_bg"));
            final SwitchButton toggle = settingsViewHolder2.toggle;
            // The switch exposes no setter for its checked color
            final Field declaredField = toggle.getClass().getDeclaredField("checkedColor");
            // The private field is written through reflection. A missing field or an access
            // failure is rethrown unchanged from the catch below.
            declaredField.setAccessible(true);
            declaredField.set(toggle, instance.getColor(context, "primary"));
            final ImageView icon = settingsViewHolder2.icon;
            final Integer m = settingItem.iconRes;
            // getClass acts as a null check: a null icon or title resource throws
            // NullPointerException before unboxing.
            m.getClass();
            icon.setImageResource((int)m);
            final TextView label = settingsViewHolder2.label;
            final Integer n2 = settingItem.titleRes;
            n2.getClass();
            label.setText((CharSequence)context.getString((int)n2));
            // The switch is made visible only for items that ask for it; no branch here hides it.
            if (settingItem.showSwitch) {
                ExtensionsKt.makeVisible(toggle);
                // The listener is attached before setChecked, so it is already in place when the
                // checked state is set.
                toggle.setOnCheckedChangeListener(new ClickDispatcher2(9, settingItem, this));
                toggle.setChecked(settingItem.checked);
            }
            if (settingItem.showArrow) {
                ExtensionsKt.makeVisible(settingsViewHolder2.arrow);
            }
            else {
                ExtensionsKt.makeGone(settingsViewHolder2.arrow);
            }
            if (settingItem.showBadge) {
                badge.setImageTintList(ColorStateList.valueOf(instance.getColor(context, "primary")));
                ExtensionsKt.makeVisible(badge);
                badge.setOnClickListener(new ClickDispatcher4(this, settingItem, settingsViewHolder2, 10));
            }
            else {
                ExtensionsKt.makeGone(badge);
            }
            // Disabled items get different text and background colors but keep the row click
            // listener set below.
            if (!settingItem.enabled) {
                label.setTextColor(context.getColor(R.color.show_error_a0));
                container.setBackgroundColor(context.getColor(R.color.container_a1));
            }
            settingsViewHolder2.row.setOnClickListener(new ItemClickDispatcher(8, this, settingItem));
            // Holders are never recycled, so view state set in one bind is not carried over to
            // another item.
            settingsViewHolder2.setIsRecyclable(false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        final View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_settings, viewGroup, false);
        final SettingItemViewHolder settingsViewHolder2 = new SettingItemViewHolder(Objects.requireNonNull(inflate));
        final View viewById = inflate.findViewById(R.id.icon_view_2);
        settingsViewHolder2.icon = (ImageView)viewById;
        final View viewById2 = inflate.findViewById(R.id.title_view_3);
        settingsViewHolder2.label = (TextView)viewById2;
        final View viewById3 = inflate.findViewById(R.id.on_create_view_holder_4);
        settingsViewHolder2.row = (LinearLayout)viewById3;
        final View viewById4 = inflate.findViewById(R.id.switch_button_2);
        settingsViewHolder2.toggle = (SwitchButton)viewById4;
        final View viewById5 = inflate.findViewById(R.id.product_icon_right_iv);
        settingsViewHolder2.arrow = (ImageView)viewById5;
        final View viewById6 = inflate.findViewById(R.id.view_by_id6);
        settingsViewHolder2.badge = (ImageView)viewById6;
        final View viewById7 = inflate.findViewById(R.id.relative_layout_view_3);
        settingsViewHolder2.container = (RelativeLayout)viewById7;
        return settingsViewHolder2;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
