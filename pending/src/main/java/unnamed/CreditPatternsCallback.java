/*
 * One callback object serves four listener interfaces for FragmentServiceCreditPatterns. The kind,
 * fixed at construction, selects which static fragment method each callback forwards to, and each
 * callback maps kind differently. onBackPressed ignores kind entirely.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.services.credit.FragmentServiceCreditPatterns;
import am.ardshin.mobile.modern.util.XMessage;
import am.ardshin.mobile.modern.util.XTimer;

public final class CreditPatternsCallback implements XTimer.TimerHandlerInterface, XMessage.OnClose, ActionListener, ActionCallbacks {

    public final int kind;
    public final FragmentServiceCreditPatterns patterns;

    public CreditPatternsCallback(FragmentServiceCreditPatterns patterns, int kind) {
        this.kind = kind;
        this.patterns = patterns;
    }

    @Override
    public void click() {
        final int kind = this.kind;
        final FragmentServiceCreditPatterns patterns = this.patterns;

        // Kinds 1 and 2 have their own targets; every other value, including 0 and 4, pops back
        // from products.
        switch (kind) {
            case 1: {
                FragmentServiceCreditPatterns.popBackFromLoanPatterns(patterns);
                break;
            }
            case 2: {
                FragmentServiceCreditPatterns.goToNewProducts2(patterns);
                break;
            }
            default: {
                FragmentServiceCreditPatterns.popBackFromProducts(patterns);
                break;
            }
        }
    }

    @Override
    public void complete() {
        final int kind = this.kind;
        final FragmentServiceCreditPatterns patterns = this.patterns;

        // Only kind 0 shows the loading state; any other kind treats completion as the timer
        // finishing.
        if (kind != 0) {
            FragmentServiceCreditPatterns.onTimerFinished(patterns);
        } else {
            FragmentServiceCreditPatterns.showLoadingState(patterns);
        }
    }

    @Override
    public void onValue(Object o) {
        final int kind = this.kind;
        final FragmentServiceCreditPatterns patterns = this.patterns;
        final ActionResult result = (ActionResult) o;

        // Only kind 4 routes the value to the open-account handler; the value must be an
        // ActionResult or the earlier cast throws ClassCastException.
        if (kind != 4) {
            FragmentServiceCreditPatterns.onWaitingPageResult(patterns, result);
        } else {
            FragmentServiceCreditPatterns.onOpenAccountResult(patterns, result);
        }
    }

    @Override
    public void onBackPressed() {
        FragmentServiceCreditPatterns.popBackFromViews(patterns);
    }
}
