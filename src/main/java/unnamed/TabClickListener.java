/*
 * Tab listener of XTabs: kind 0 selects the start tab, 1 the end tab. The tapped label gets the
 * selected colour and the other the non-selected one, the highlight slides under the tapped label,
 * and the tab's listener is told.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XTabs;

import android.view.View;
import android.widget.TextView;

public final class TabClickListener implements View.OnClickListener {
    public final XTabs tabs;
    public final int kind;

    public TabClickListener(XTabs tabs, int kind) {
        this.tabs = tabs;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        boolean start = kind == 0;
        TextView selected = start ? tabs.tabStartView : tabs.tabEndView;
        TextView other = start ? tabs.tabEndView : tabs.tabStartView;
        tabs.selectedTab = start ? 1 : 2;
        if (tabs.selectedColor > 0) {
            selected.setTextColor(tabs.getContext().getColor(tabs.selectedColor));
        }
        if (tabs.nonSelectedColor > 0) {
            other.setTextColor(tabs.getContext().getColor(tabs.nonSelectedColor));
        }
        tabs.tabBack.animate().x(selected.getX()).setDuration(tabs.animationDuration).start();
        TabSelectionListener listener = start ? tabs.tabStartListener : tabs.tabEndListener;
        if (listener != null) {
            listener.click();
        }
    }
}
