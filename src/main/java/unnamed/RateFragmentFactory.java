/*
 * Builds FragmentRate for a value type: "1" currency rates, "2" gold.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.rate.FragmentRate;

public final class RateFragmentFactory {

    private RateFragmentFactory() {
    }

    public static FragmentRate newInstance(String valueType) {
        return FragmentRate.newInstance(valueType);
    }
}
