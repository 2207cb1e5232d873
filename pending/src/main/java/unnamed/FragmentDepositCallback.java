/*
 * Adapts a FragmentServiceDepositCreate to a one-argument function. kind chooses which static
 * fragment handler receives the argument, and that handler's return value becomes the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositCreate;

public final class FragmentDepositCallback implements Function1 {
    public final int kind;
    public final FragmentServiceDepositCreate fragment;

    public FragmentDepositCallback(FragmentServiceDepositCreate fragmentServiceDepositCreate, int kind) {
        this.kind = kind;
        this.fragment = fragmentServiceDepositCreate;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        FragmentServiceDepositCreate fragmentServiceDepositCreate = this.fragment;
        // Kind 0 casts the argument to Integer; every other kind casts it to Boolean, so an
        // argument of the wrong type makes the cast throw.
        switch (kind) {
            case 0:
                return FragmentServiceDepositCreate.onLoadNumberChanged(fragmentServiceDepositCreate, (Integer) obj);
            default:
                return FragmentServiceDepositCreate.onLoadingChanged(fragmentServiceDepositCreate, (Boolean) obj);
        }
    }
}
