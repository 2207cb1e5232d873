/*
 * Click on the header or the plus icon of a dashboard row: passes the row's action code to the
 * dashboard that shows the list (see FragmentDashboard.onDashboardAction).
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.FragmentDashboard;
import am.ardshin.mobile.modern.ui.fragment.other.ProductListAdapter;

import android.view.View;

public final class HeaderClickListener implements View.OnClickListener {
    public final ProductListAdapter adapter;
    public final int code;

    public HeaderClickListener(ProductListAdapter adapter, int code) {
        this.adapter = adapter;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        DashboardClickHolder holder = adapter.clickListener;
        if (holder != null) {
            ((FragmentDashboard) holder.target).onDashboardAction(code);
        }
    }
}
