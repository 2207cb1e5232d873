/*
 * Connects two callback interfaces to a FragmentServiceOpenDebitCard through static methods that
 * take the captured fragment. A completion is reported as onLoadFailed, and a back press is passed
 * on as onBackPressed.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.services.card.FragmentServiceOpenDebitCard;
import am.ardshin.mobile.modern.util.XTimer;

public final class OpenDebitCardTimerHandler
implements ActionCallbacks,
XTimer.TimerHandlerInterface {
    public final FragmentServiceOpenDebitCard fragment;

    public OpenDebitCardTimerHandler(FragmentServiceOpenDebitCard fragmentServiceOpenDebitCard) {
        this.fragment = fragmentServiceOpenDebitCard;
    }

    @Override
    public void complete() {
        FragmentServiceOpenDebitCard.onLoadFailed(this.fragment);
    }

    @Override
    public void onBackPressed() {
        FragmentServiceOpenDebitCard.onBackPressed(this.fragment);
    }
}
