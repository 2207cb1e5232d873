/*
 * Click handler for a dashboard header service that sends the click to one of three
 * FragmentDashboard handlers, chosen by tag. Each handler receives the service, the fragment and
 * the clicked view.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.header.HeaderService;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentDashboard;

import android.view.View;

public final class DashboardClickListener implements View.OnClickListener {
    public final int tag;
    public final HeaderService service;
    public final FragmentDashboard dashboard;

    /**
     * This form always uses tag 0, which opens the header service.
     */
    public DashboardClickListener(FragmentDashboard dashboard, HeaderService service) {
        this.tag = 0;
        this.dashboard = dashboard;
        this.service = service;
    }

    public DashboardClickListener(HeaderService service, FragmentDashboard dashboard, int tag) {
        this.tag = tag;
        this.service = service;
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View v) {
        switch (tag) {
            case 0:
                FragmentDashboard.openHeaderService(service, dashboard, v);
                break;
            case 1:
                FragmentDashboard.onServiceHeaderClick(service, dashboard, v);
                break;
            // Any tag other than 0 or 1, including a negative one, goes to the alternate header
            // handler.
            default:
                FragmentDashboard.onServiceHeaderClickAlt(service, dashboard, v);
                break;
        }
    }
}
