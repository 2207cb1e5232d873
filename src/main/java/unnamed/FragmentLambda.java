/*
 * Observer callback of a screen, chosen by kind: 8 shows or hides the pension account's loading
 * view.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.FragmentPensionAccount;

import kotlin.jvm.functions.Function1;

public final class FragmentLambda implements Function1<Object, UnitValue> {
    public final Object fragment;
    public final int kind;

    public FragmentLambda(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public UnitValue invoke(Object value) {
        if (kind == 8) {
            return FragmentPensionAccount.handleLoading((FragmentPensionAccount) fragment, (Boolean) value);
        }
        return UnitValue.INSTANCE;
    }
}
