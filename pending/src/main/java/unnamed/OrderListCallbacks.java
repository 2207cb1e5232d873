/*
 * Forwards three unrelated events, an item click, a timer completing and a back press, to matching
 * static handlers on one order-list fragment. It holds no state besides the fragment, so one
 * instance can serve the click source, the timer and the back-press dispatcher at the same time.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.services.card.FragmentServiceCardOrderList;
import am.ardshin.mobile.modern.util.XTimer;

public final class OrderListCallbacks implements ActionCallbacks, XTimer.TimerHandlerInterface, Clickable {
    public final FragmentServiceCardOrderList fragment;

    public OrderListCallbacks(FragmentServiceCardOrderList fragmentServiceCardOrderList) {
        this.fragment = fragmentServiceCardOrderList;
    }

    @Override // unnamed.Clickable
    public void click() {
        FragmentServiceCardOrderList.onItemClick(this.fragment);
    }

    @Override // am.ardshin.mobile.modern.util.XTimer.TimerHandlerInterface
    public void complete() {
        FragmentServiceCardOrderList.onTimerComplete(this.fragment);
    }

    @Override // unnamed.ActionCallbacks
    public void onBackPressed() {
        FragmentServiceCardOrderList.handleBackPressed(this.fragment);
    }
}
