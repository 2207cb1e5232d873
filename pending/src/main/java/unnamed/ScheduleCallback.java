/*
 * Adapts one fragment to the single-argument Callback2 interface, with kind choosing the target.
 * Kind 0 forwards a loading flag, and any other value forwards a loaded schedule response. The
 * argument is cast without a check, so a mismatched type throws ClassCastException.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.schedule.ScheduleResponse;
import am.ardshin.mobile.modern.ui.fragment.product.FragmentSchedule;

public final class ScheduleCallback implements Callback2 {
    public final int kind;
    public final FragmentSchedule fragment;

    public ScheduleCallback(FragmentSchedule fragmentSchedule, int i) {
        this.kind = i;
        this.fragment = fragmentSchedule;
    }

    @Override // unnamed.Callback2
    public final Object invoke(Object obj) {
        int i = this.kind;
        FragmentSchedule fragmentSchedule = this.fragment;
        switch (i) {
            case 0:
                return FragmentSchedule.onLoadingChanged(fragmentSchedule, (Boolean) obj);
            default:
                return FragmentSchedule.onScheduleLoaded(fragmentSchedule, (ScheduleResponse) obj);
        }
    }
}
