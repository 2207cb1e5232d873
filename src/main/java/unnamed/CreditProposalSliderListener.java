/*
 * A slider of the loan proposal screen told its new value: kind 0 is the amount slider, kind 1 the
 * term slider.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.services.credit.FragmentServiceCreditProposalSet;

import com.litao.slider.NiftySlider;

public final class CreditProposalSliderListener implements NiftySlider.OnValueChangeListener {
    private final FragmentServiceCreditProposalSet fragment;
    private final int kind;

    public CreditProposalSliderListener(FragmentServiceCreditProposalSet fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onValueChange(NiftySlider slider, int value, boolean fromUser) {
        if (kind == 0) {
            FragmentServiceCreditProposalSet.onAmountSliderChanged(fragment, slider, value, fromUser);
        } else {
            FragmentServiceCreditProposalSet.onTermSliderChanged(fragment, slider, value, fromUser);
        }
    }
}
