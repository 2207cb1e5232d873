/*
 * Tab listener of XTabsTriple: kind 0 selects the start tab, 1 the middle one, 2 the end one. The
 * tapped label gets the selected colour and the others the non-selected one, the highlight slides
 * under the tapped label, and the tab's listener is told.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XTabsTriple;

import android.view.View;
import android.widget.TextView;

public final class TabTripleClickListener implements View.OnClickListener {
    public final XTabsTriple tabs;
    public final int kind;

    public TabTripleClickListener(XTabsTriple tabs, int kind) {
        this.tabs = tabs;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        TextView[] labels = {tabs.tabStartView, tabs.tabMiddleView, tabs.tabEndView};
        TripleTabSelectionListener[] listeners = {tabs.tabStartListener, tabs.tabMiddleListener, tabs.tabEndListener};
        tabs.selectedTab = kind + 1;
        for (int i = 0; i < labels.length; i++) {
            int color = i == kind ? tabs.selectedColor : tabs.nonSelectedColor;
            if (color > 0) {
                labels[i].setTextColor(tabs.getContext().getColor(color));
            }
        }
        tabs.tabBack.animate().x(labels[kind].getX()).setDuration(tabs.animationDuration).start();
        if (listeners[kind] != null) {
            listeners[kind].click();
        }
    }
}
