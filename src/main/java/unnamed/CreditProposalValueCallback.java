/*
 * Applies a slider's value to the loan proposal screen once the slider has rested: kind 1 the
 * amount, kind 0 the term.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.services.credit.FragmentServiceCreditProposalSet;
import am.ardshin.mobile.modern.util.XTimer;

public final class CreditProposalValueCallback implements XTimer.TimerHandlerInterface {
    private final FragmentServiceCreditProposalSet fragment;
    private final int value;
    private final int kind;

    public CreditProposalValueCallback(FragmentServiceCreditProposalSet fragment, int value, int kind) {
        this.fragment = fragment;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void complete() {
        if (kind == 1) {
            FragmentServiceCreditProposalSet.applyAmountSliderValue(fragment, value);
        } else {
            FragmentServiceCreditProposalSet.applyTermSliderValue(fragment, value);
        }
    }
}
