// A one-argument callback bound to a screen: kind 9 hands the pension e-mail screen its loading state.
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.FragmentPensionEmailChange;

import kotlin.jvm.functions.Function1;

public final class FragmentCallback implements Function1 {
    public final Object target;
    public final int kind;

    public FragmentCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 9) {
            return FragmentPensionEmailChange.onLoadingStateChanged((FragmentPensionEmailChange) target, (Boolean) value);
        }
        return UnitValue.INSTANCE;
    }
}
