/*
 * Supplies fragment objects for service screens as a no-argument function, and index picks how
 * target is resolved. Odd indices return target itself, cast to one specific fragment class. Index
 * 0 and the even indices 2 to 28 call invoke on another function object held in target and cast
 * its result to ViewModelStoreOwner. An even-index instance wrapping another factory therefore
 * runs a chain of invoke calls before a value comes back.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import am.ardshin.mobile.modern.ui.fragment.services.account.FragmentServiceCloseAccount;
import am.ardshin.mobile.modern.ui.fragment.services.betting.FragmentServiceBettingPayment;
import am.ardshin.mobile.modern.ui.fragment.services.betting.FragmentServiceBettingSearch;
import am.ardshin.mobile.modern.ui.fragment.services.betting.FragmentServiceBettingType;
import am.ardshin.mobile.modern.ui.fragment.services.brokerage.FragmentServiceBrokerageSet;
import am.ardshin.mobile.modern.ui.fragment.services.budget.FragmentServiceBudget;
import am.ardshin.mobile.modern.ui.fragment.services.card.FragmentServiceCardOrderList;
import am.ardshin.mobile.modern.ui.fragment.services.communal.FragmentServiceCommunalList;
import am.ardshin.mobile.modern.ui.fragment.services.communal.FragmentServiceCommunalPayment;
import am.ardshin.mobile.modern.ui.fragment.services.communal.FragmentServiceCommunalSearch;
import am.ardshin.mobile.modern.ui.fragment.services.communal.FragmentServiceCommunalSubService;
import am.ardshin.mobile.modern.ui.fragment.services.credit.FragmentServiceCreditInfo;
import am.ardshin.mobile.modern.ui.fragment.services.other.FragmentServiceCardLessCashOut;
import am.ardshin.mobile.modern.ui.fragment.services.transfer.FragmentServiceAnotherBankAccount;
import am.ardshin.mobile.modern.ui.fragment.services.transfer.FragmentServiceBetweenMyAccounts;

public final class ServiceFragmentFactory extends Lambda implements Function0 {
    /**
     * Selects the switch branch; 29 and any value outside 0 to 28, including negatives, reach the
     * default FragmentServiceCreditInfo cast.
     */
    public final int index;
    /**
     * Untyped so one class covers every branch; its runtime type must match the branch chosen by
     * index, or invoke throws ClassCastException.
     */
    public final Object target;

    public ServiceFragmentFactory(Object target, int index) {
        super(0);
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        final var target = this.target;
        switch (i) {
            case 0:
                // Index 0 is the only branch that calls an OwnerProducer instead of a nested
                // ServiceFragmentFactory.
                return ((ViewModelStoreOwner) ((OwnerProducer) target).invoke());
            case 1:
                // Odd branches do nothing but the cast, so invoke returns the exact object passed
                // to the constructor.
                return (FragmentServiceAnotherBankAccount) target;
            case 2:
                // Even branches delegate, e.g. index 2 wrapping a factory of index 3 gets back
                // that factory's FragmentServiceBettingPayment target, which must also be a
                // ViewModelStoreOwner for this cast to succeed.
                return ((ViewModelStoreOwner) ((ServiceFragmentFactory) target).invoke());
            case 3:
                return (FragmentServiceBettingPayment) target;
            case 4:
                return ((ViewModelStoreOwner) ((ServiceFragmentFactory) target).invoke());
            case 5:
                return (FragmentServiceBettingSearch) target;
            case 6:
                return ((ViewModelStoreOwner) ((ServiceFragmentFactory) target).invoke());
            case 7:
                return (FragmentServiceBettingType) target;
            case 8:
                return ((ViewModelStoreOwner) ((ServiceFragmentFactory) target).invoke());
            case 9:
                return (FragmentServiceBetweenMyAccounts) target;
            case 10:
                return ((ViewModelStoreOwner) ((ServiceFragmentFactory) target).invoke());
            case 11:
                return (FragmentServiceBrokerageSet) target;
            case 12:
                return ((ViewModelStoreOwner) ((ServiceFragmentFactory) target).invoke());
            case 13:
                return (FragmentServiceBudget) target;
            case 14:
                return ((ViewModelStoreOwner) ((ServiceFragmentFactory) target).invoke());
            case 15:
                return (FragmentServiceCardLessCashOut) target;
            case 16:
                return ((ViewModelStoreOwner) ((ServiceFragmentFactory) target).invoke());
            case 17:
                return (FragmentServiceCardOrderList) target;
            case 18:
                return ((ViewModelStoreOwner) ((ServiceFragmentFactory) target).invoke());
            case 19:
                return (FragmentServiceCloseAccount) target;
            case 20:
                return ((ViewModelStoreOwner) ((ServiceFragmentFactory) target).invoke());
            case 21:
                return (FragmentServiceCommunalList) target;
            case 22:
                return ((ViewModelStoreOwner) ((ServiceFragmentFactory) target).invoke());
            case 23:
                return (FragmentServiceCommunalPayment) target;
            case 24:
                return ((ViewModelStoreOwner) ((ServiceFragmentFactory) target).invoke());
            case 25:
                return (FragmentServiceCommunalSearch) target;
            case 26:
                return ((ViewModelStoreOwner) ((ServiceFragmentFactory) target).invoke());
            case 27:
                return (FragmentServiceCommunalSubService) target;
            case 28:
                return ((ViewModelStoreOwner) ((ServiceFragmentFactory) target).invoke());
            default:
                // Also reached by any index that no case lists, so a bad index yields this cast
                // rather than an error of its own.
                return (FragmentServiceCreditInfo) target;
        }
    }
}
