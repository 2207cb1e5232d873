/*
 * Adapts one FragmentServiceGetLoan to several listener interfaces by forwarding each callback to
 * a static method of the fragment. Where an interface serves more than one purpose, kind picks the
 * target; click and onBackPressed ignore kind.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.services.getloan.FragmentServiceGetLoan;
import am.ardshin.mobile.modern.util.XMessage;
import am.ardshin.mobile.modern.util.XTimer;

public final class LoanActionCallback
    implements ActionCallbacks, XTimer.TimerHandlerInterface, ChangeListener, BackPressListener, XMessage.OnClose {

    public final int kind;
    public final FragmentServiceGetLoan fragment;

    public LoanActionCallback(FragmentServiceGetLoan fragmentServiceGetLoan, int n) {
        this.kind = n;
        this.fragment = fragmentServiceGetLoan;
    }

    @Override
    public void click() {
        FragmentServiceGetLoan.dispatchBackPress(this.fragment);
    }

    /**
     * Kind 1 recalculates the monthly amount; every other kind, including the timer's, is treated
     * as timer completion.
     */
    @Override
    public void complete() {
        int n = this.kind;
        FragmentServiceGetLoan fragmentServiceGetLoan = this.fragment;
        switch (n) {
            case 1: {
                FragmentServiceGetLoan.recalculateMonthlyAmount(fragmentServiceGetLoan);
                return;
            }
            default: {
                FragmentServiceGetLoan.onTimerComplete(fragmentServiceGetLoan);
                return;
            }
        }
    }

    @Override
    public void onBackPressed() {
        FragmentServiceGetLoan.onBackPressedClick(this.fragment);
    }

    /**
     * Kind 3 handles a change to the term text; any other kind falls through to the general
     * field-change handler.
     */
    @Override
    public void onChange() {
        int n = this.kind;
        FragmentServiceGetLoan fragmentServiceGetLoan = this.fragment;
        switch (n) {
            case 3: {
                FragmentServiceGetLoan.onTermTextChanged(fragmentServiceGetLoan);
                return;
            }
            default: {
                FragmentServiceGetLoan.onFieldChanged(fragmentServiceGetLoan);
                return;
            }
        }
    }
}
