package unnamed;

import am.ardshin.mobile.modern.data.model.notifications.CardNotifSetting;

import android.widget.CompoundButton;

/**
 * A notification channel row's radio button (kind 0): checking it makes that channel the only
 * checked one, redraws the list and tells the adapter's selectionListener.
 */
public final class NotifSettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final int kind;
    private final NotifSettingsAdapter adapter;
    private final CardNotifSetting setting;

    public NotifSettingCheckedListener(int kind, NotifSettingsAdapter adapter, CardNotifSetting setting) {
        this.kind = kind;
        this.adapter = adapter;
        this.setting = setting;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (kind != 0 || !isChecked) return;
        for (CardNotifSetting s : adapter.settings) s.setChecked(s == setting);
        adapter.notifyDataSetChanged();
        if (adapter.selectionListener != null) adapter.selectionListener.invoke(setting);
    }
}
