/*
 * Backs a RecyclerView list with one row per notification channel setting taken from the supplied
 * list. onCreateViewHolder inflates the row layout and caches its views in a
 * NotifSettingsViewHolder. onBindViewHolder then fills in the title, a hint localized to the app
 * locale, the channel icon and the radio state. Item count and binding read the shared list
 * directly. Checked-state changes go to a NotifSettingCheckedListener built with this adapter and
 * the row's setting.
 */
package unnamed;

import android.app.LocaleManager;
import androidx.core.os.LocaleListCompat;
import kotlin.text.StringsKt;
import unnamed.ViewHolderBase;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.notifications.CardNotifSetting;
import am.ardshin.mobile.modern.util.DTM;
import am.ardshin.mobile.modern.util.ExtensionsKt;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public final class NotifSettingsAdapter extends RecyclerAdapterBase {
    public final Context context;
    public kotlin.jvm.functions.Function1<CardNotifSetting, kotlin.Unit> selectionListener;
    /**
     * Kept by reference from the constructor, so later changes to the caller's list are seen by
     * getItemCount and the next bind.
     */
    public final ArrayList<CardNotifSetting> settings;

    public NotifSettingsAdapter(ArrayList<CardNotifSetting> settings, Context context) {
        this.context = context;
        this.settings = settings;
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an item's id changes whenever rows before it are inserted or
        // removed.
        return position;
    }

    @Override
    public int getItemCount() {
        return settings.size();
    }

    @Override
    public void onBindViewHolder(ViewHolderBase viewHolder, int index) {
        CardNotifSetting cardNotifSetting = settings.get(index);
        NotifSettingsViewHolder viewHolder2 = (NotifSettingsViewHolder) viewHolder;
        RadioButton radioButton = viewHolder2.checkBox;
        // Stays empty when the id is null or not one of the three known channels, and is still
        // passed to getDrawableResource.
        String resIcon = "";

        viewHolder2.iconBackground.setBackgroundResource(DTM.INSTANCE.getDrawableResource(context, "list_item_icon_bg"));
        // The hint view is shown on every bind, even when the hint is null, in which case
        // setText(null) leaves it blank.
        ExtensionsKt.makeVisible(viewHolder2.hintView);

        viewHolder2.titleView.setText(cardNotifSetting.getTitle());
        String hint = cardNotifSetting.getHint();
        // Only a non-null hint gets the locale lookup and placeholder substitution.
        if (hint != null) {
            int sdk = Build.VERSION.SDK_INT;
            LocaleListCompat appLocales;
            // From API 33 the app locales come from the platform locale service; older versions
            // rebuild them from tags read through LocaleStorage.
            if (sdk >= 33) {
                Object localeManager = this.context.getSystemService("locale");
                if (localeManager != null) {
                    LocaleList localeList = ((LocaleManager) localeManager).getApplicationLocales();
                    appLocales = LocaleListCompat.wrap(localeList);
                } else {
                    // Without the locale service the locales are empty, and the adapter's own
                    // context is used for the string lookup.
                    appLocales = LocaleListCompat.getEmptyLocaleList();
                }
            } else {
                appLocales = LocaleListCompat.forLanguageTags(LocaleStorage.readLocales(this.context));
            }
            // Before API 33 the app locales have to be applied through a configuration context
            Context localizedContext;
            if (sdk <= 32 && !appLocales.isEmpty()) {
                // Copies the current configuration so that only the derived context carries the
                // app locales and the original resources stay unchanged.
                Configuration configuration = new Configuration(this.context.getResources().getConfiguration());
                configuration.setLocales((LocaleList) appLocales.unwrap());
                localizedContext = this.context.createConfigurationContext(configuration);
            } else {
                // Used on API 33 and up, or when no app locales are stored, because then the
                // context already resolves strings correctly.
                localizedContext = this.context;
            }
            // Every "%1%" in the hint is replaced with the purchase_key string from the chosen
            // context. For example, "Use %1%" becomes "Use " followed by that text in the app
            // language.
            hint = StringsKt.replace(hint, "%1%", localizedContext.getString(R.string.purchase_key), false);
        }
        viewHolder2.hintView.setText(hint);

        String id = cardNotifSetting.getId();
        if (id != null) {
            // The switch matches the string hash first and then confirms with equals. A different
            // id with the same hash therefore falls through and leaves resIcon empty.
            switch (id.hashCode()) {
                case 2499386:
                    if (id.equals("Push")) {
                        resIcon = "ic_notifications";
                    }
                    break;
                case 82648284:
                    if (id.equals("Viber")) {
                        resIcon = "ic_notif_viber";
                    }
                    break;
                case 83257:
                    if (id.equals("Sms")) {
                        resIcon = "ic_notif_sms";
                    }
                    break;
            }
        }

        viewHolder2.iconView.setImageResource(DTM.INSTANCE.getDrawableResource(context, resIcon));
        radioButton.setButtonTintList(DTM.INSTANCE.getColorStateList(context, "checkbox_state_list"));
        // The old listener is detached before setChecked, so setting the state from code does not
        // trigger a selection callback.
        radioButton.setOnCheckedChangeListener(null);
        radioButton.setChecked(cardNotifSetting.isChecked());
        // A checked row is disabled, so the active channel cannot be unchecked directly; only
        // unchecked rows respond to taps.
        radioButton.setEnabled(!cardNotifSetting.isChecked());
        radioButton.setOnCheckedChangeListener(new NotifSettingCheckedListener(0, this, cardNotifSetting));
        // The holder is kept out of the recycled pool, so each row keeps its own views and
        // listener.
        viewHolder.setIsRecyclable(false);
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.sc_list_item_notification_setting, parent, false);
        NotifSettingsViewHolder holder = new NotifSettingsViewHolder(itemView);
        holder.iconView = (ImageView) itemView.findViewById(R.id.notif_icon);
        holder.titleView = (TextView) itemView.findViewById(R.id.notif_title);
        LinearLayout container = (LinearLayout) itemView.findViewById(R.id.notify_container);
        holder.checkBox = (RadioButton) itemView.findViewById(R.id.notif_checkbox);
        holder.iconBackground = (RelativeLayout) itemView.findViewById(R.id.list_item_container);
        holder.hintView = (TextView) itemView.findViewById(R.id.notif_content);
        return holder;
    }
}
