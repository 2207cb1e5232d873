/*
 * Click on a whole dashboard row (bonus, enforcement cases, pre-approved loan): passes the row's
 * action code to the dashboard that shows the list (see FragmentDashboard.onRowClick). Built with
 * a requisite, it is the share icon of that requisite's row and hands its text to the list's
 * share listener.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.requisites.Requisite;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentDashboard;
import am.ardshin.mobile.modern.ui.fragment.other.ProductListAdapter;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ProductListAdapter adapter;
    public final int code;
    public final RequisiteAdapter requisiteAdapter;
    public final Requisite requisite;

    public ItemClickListener(ProductListAdapter adapter, int code) {
        this.adapter = adapter;
        this.code = code;
        this.requisiteAdapter = null;
        this.requisite = null;
    }

    public ItemClickListener(int code, RequisiteAdapter requisiteAdapter, Requisite requisite) {
        this.adapter = null;
        this.code = code;
        this.requisiteAdapter = requisiteAdapter;
        this.requisite = requisite;
    }

    @Override
    public void onClick(View v) {
        if (requisite != null) {
            RequisiteActionListener listener = requisiteAdapter.shareListener;
            if (listener != null) {
                listener.onShare(shareText(requisite));
            }
            return;
        }
        DashboardClickHolder holder = adapter.clickListener;
        if (holder != null) {
            ((FragmentDashboard) holder.target).onRowClick(code);
        }
    }

    /** The requisite's lines that the row shows, one a line. */
    private static String shareText(Requisite requisite) {
        StringBuilder text = new StringBuilder();
        String[] lines = {requisite.getBenBankName(), requisite.getAccount(), requisite.getReceiver(),
                requisite.getBenName(), requisite.getBenAccName(), requisite.getBic(), requisite.getBicVal()};
        for (String line : lines) {
            if (line != null && !line.isEmpty()) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(line);
            }
        }
        return text.toString();
    }
}
