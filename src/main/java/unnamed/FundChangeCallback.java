/*
 * Callbacks of the pension fund change screen, chosen by index: 0 the loading flag, 1 the fund
 * picked in the list.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.mobileservice.Diction;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentPensionFundChange;

import kotlin.jvm.functions.Function1;

public final class FundChangeCallback implements Function1<Object, UnitValue> {
    public final FragmentPensionFundChange fragment;
    public final int index;

    public FundChangeCallback(FragmentPensionFundChange fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public UnitValue invoke(Object value) {
        if (index == 0) {
            return FragmentPensionFundChange.onFundLoadingStateChanged(fragment, (Boolean) value);
        }
        return FragmentPensionFundChange.onFundSelected(fragment, (Diction) value);
    }
}
