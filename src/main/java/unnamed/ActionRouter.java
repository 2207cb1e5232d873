/*
 * Forwards the notifications screen's callbacks to FragmentNotifications' static handlers; kind
 * picks the handler where one interface method serves several views: back (0, 2), the confirm
 * button of the mark-all dialog (1), the filter action (3), the mark-all action (4), pull to
 * refresh (5), the filter result (6) and a tapped notification (7).
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.notifications.Notification;
import am.ardshin.mobile.modern.ui.fragment.other.notifs.FragmentNotifications;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ActionRouter implements ActionCallbacks, FilterSearchListener, SwipeRefreshLayout.OnRefreshListener, Clickable, FilterResultListener {
    public final FragmentNotifications fragment;
    public final int kind;

    public ActionRouter(FragmentNotifications fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onBackPressed() {
        if (kind == 0) {
            FragmentNotifications.navigateBack(fragment);
        } else {
            FragmentNotifications.goBack(fragment);
        }
    }

    @Override
    public void click() {
        FragmentNotifications.confirmMarkAllAsRead(fragment);
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 3:
                FragmentNotifications.openFilter(fragment);
                return;
            case 4:
                FragmentNotifications.showMarkAllAsReadDialog(fragment);
                return;
            default:
                FragmentNotifications.refresh(fragment);
        }
    }

    @Override
    public void onFilterResult(Bundle bundle) {
        FragmentNotifications.onFilterResult(fragment, bundle);
    }

    public void onNotificationClicked(Notification notification) {
        FragmentNotifications.onNotificationClicked(fragment, notification);
    }
}
