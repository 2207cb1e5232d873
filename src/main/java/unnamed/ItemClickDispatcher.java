/*
 * Row click of a list, chosen by kind: 8 reports a tapped settings row to the settings adapter's
 * listener (onItemCleared).
 */
package unnamed;

import android.view.View;

public final class ItemClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object adapter;
    public final Object item;

    public ItemClickDispatcher(int kind, Object adapter, Object item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 8: {
                SelectionListener listener = ((SettingsAdapter) adapter).listener;
                if (listener != null) {
                    listener.onItemCleared((SettingItem) item);
                }
                return;
            }
            default:
        }
    }
}
