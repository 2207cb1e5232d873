/*
 * Observers of the Visa Direct receiver bank screen, by kind: 0 the account types, 1 the account
 * kinds, 2 the loading flag, 3 the load count.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse;
import am.ardshin.mobile.modern.ui.fragment.services.visadirect.FragmentServiceVisaDirectReceiverBank;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class serves four observers; kind, fixed at construction, picks the fragment handler that
 * each value goes to.
 */
public final class ReceiverBankObserverFunction implements Function1<Object, Unit> {
    public final FragmentServiceVisaDirectReceiverBank fragment;
    public final int kind;

    public ReceiverBankObserverFunction(FragmentServiceVisaDirectReceiverBank fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        // The cast in each branch must match the type the observed data holds:
        // MobileServiceResponse for kinds 0 and 1, Boolean for 2 and Integer otherwise. A mismatch
        // throws ClassCastException.
        switch (kind) {
            case 0:
                return FragmentServiceVisaDirectReceiverBank.onAccountTypesLoaded(fragment, (MobileServiceResponse) value);
            case 1:
                return FragmentServiceVisaDirectReceiverBank.onAccountKindsLoaded(fragment, (MobileServiceResponse) value);
            case 2:
                return FragmentServiceVisaDirectReceiverBank.onLoadingChanged(fragment, (Boolean) value);
            // Every kind other than 0, 1 or 2 ends here, not only 3.
            default:
                return FragmentServiceVisaDirectReceiverBank.onLoadCountChanged(fragment, (Integer) value);
        }
    }
}
