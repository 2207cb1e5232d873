/*
 * Supplies a ViewModelProvider.Factory on demand for one of thirty fragment screens, chosen by an
 * integer fixed at construction. Each call to invoke first resolves the lazily held
 * ViewModelStoreOwner. When that owner also exposes a default factory and that factory is
 * non-null, the owner's factory is returned; otherwise the fragment's own default factory is. The
 * fragment, the Lazy and the index are set once in the constructor and only read afterward, so one
 * instance always follows the same branch, and the index must match the fragment's real class
 * because each branch casts the fragment to one specific type.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.FragmentPensionAccount;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentPensionEmailChange;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentPensionFundChange;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentRequisites;
import am.ardshin.mobile.modern.ui.fragment.other.rate.FragmentRate;
import am.ardshin.mobile.modern.ui.fragment.other.rate.FragmentRateCalculator;
import am.ardshin.mobile.modern.ui.fragment.other.register.FragmentRegisterCardAccount;
import am.ardshin.mobile.modern.ui.fragment.other.register.FragmentRegisterPhone;
import am.ardshin.mobile.modern.ui.fragment.product.FragmentProductInfo;
import am.ardshin.mobile.modern.ui.fragment.product.FragmentProductOther;
import am.ardshin.mobile.modern.ui.fragment.product.FragmentProductTab;
import am.ardshin.mobile.modern.ui.fragment.product.FragmentProducts;
import am.ardshin.mobile.modern.ui.fragment.product.FragmentSchedule;
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService;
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
import am.ardshin.mobile.modern.ui.fragment.services.credit.FragmentServiceCreditPatterns;
import am.ardshin.mobile.modern.ui.fragment.services.other.FragmentServiceCardLessCashOut;
import am.ardshin.mobile.modern.ui.fragment.services.transfer.FragmentServiceAnotherBankAccount;
import am.ardshin.mobile.modern.ui.fragment.services.transfer.FragmentServiceBetweenMyAccounts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the default ViewModel factory: the lazily resolved owner's factory if it has one,
 * otherwise the fragment's own.
 */
public final class FragmentViewModelFactoryLambda extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke. 0 through 28 each name one fragment class, assigned in
     * alphabetical order of the class names. Every other value, including negatives and anything
     * above 28, falls to the default branch, which casts to FragmentServiceCreditPatterns.
     */
    public final int caseIndex;
    /**
     * Fallback source of the factory. It is cast to the class that caseIndex names, so a
     * mismatched pairing throws ClassCastException, but only when the owner has no usable factory
     * and the fallback line is actually reached.
     */
    public final Fragment fragment;
    /**
     * Produces the ViewModelStoreOwner that is consulted first. Its value is read on every invoke
     * and must be a ViewModelStoreOwner or null; anything else makes the cast in invoke throw
     * ClassCastException.
     */
    public final Lazy viewModelLazy;

    /**
     * Stores the three inputs without checking them. A null Lazy is not rejected here and only
     * fails later as a NullPointerException at getValue. A null fragment passes the cast and fails
     * only when a branch falls back to it.
     */
    public FragmentViewModelFactoryLambda(Fragment fragment, Lazy lazy, int caseIndex) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.viewModelLazy = lazy;
    }

    /**
     * Returns the factory as Object because Function0 is used here without a type argument. Every
     * branch yields either the owner's non-null factory or whatever the chosen fragment's own
     * getDefaultViewModelProviderFactory returns, unchanged.
     */
    @Override
    public final Object invoke() {
        // Shared by all branches and assigned inside the if condition, so the non-null test and
        // the return use the result of one single call to the owner rather than two.
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // Copied into locals once so that every branch reads the same three values. Because the
        // fields are final, this does not change what the branches see.
        int caseIndex = this.caseIndex;
        Fragment fragment = this.fragment;
        Lazy lazy = this.viewModelLazy;
        // Every branch runs the same owner-first lookup and differs only in the class the fragment
        // is cast to at the end. For example, caseIndex 7 falls back to FragmentRate, while
        // caseIndex 42 reaches default and falls back to FragmentServiceCreditPatterns.
        switch (caseIndex) {
            case 0: {
                // The Lazy is read on each invoke rather than kept in a field here, so whether its
                // initializer runs again depends on that Lazy. A null value passes this cast; a
                // non-owner value throws ClassCastException.
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
                // An owner that only holds a ViewModelStore, with no default factory, is treated
                // exactly like a null owner. Null also fails instanceof, so both cases end up
                // here.
                if (!(value instanceof HasDefaultViewModelProviderFactory)) {
                    value = null;
                }
                // Casting null is allowed, so factoryOwner is null exactly when the resolved owner
                // was null or lacked the interface.
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) value;
                // Short-circuit order matters here: the owner is asked for its factory only when
                // it is non-null, and a null factory from the owner still falls through to the
                // fragment instead of being returned. For example, an owner that supplies a
                // factory returns it from this line, and the fragment is never cast.
                if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // Fallback for index 0. The fragment must be a FragmentPensionAccount or a
                // subclass, or the cast throws ClassCastException. Fragment already has
                // getDefaultViewModelProviderFactory, so the cast only enforces the pairing
                // between index and class.
                defaultViewModelProviderFactory = ((FragmentPensionAccount) fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 1: {
                // Same owner-first lookup as index 0, and only the final cast differs. A change to
                // the lookup therefore has to be made in every branch alike to keep the branches
                // consistent.
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
                if (!(value instanceof HasDefaultViewModelProviderFactory)) {
                    value = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) value;
                if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // Index 1 pairs with FragmentPensionEmailChange. This line is reached only when
                // the owner is null, lacks a default factory, or returns null from it.
                defaultViewModelProviderFactory = ((FragmentPensionEmailChange) fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 2: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
                if (!(value instanceof HasDefaultViewModelProviderFactory)) {
                    value = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) value;
                if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // Index 2 pairs with FragmentPensionFundChange. Passing this index with any other
                // fragment class compiles, but fails at runtime on this cast.
                defaultViewModelProviderFactory = ((FragmentPensionFundChange) fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 3: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
                if (!(value instanceof HasDefaultViewModelProviderFactory)) {
                    value = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) value;
                if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // Index 3 pairs with FragmentProductInfo. When the owner supplies a factory, that
                // factory takes precedence even if the fragment's own is also non-null.
                defaultViewModelProviderFactory = ((FragmentProductInfo) fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 4: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
                if (!(value instanceof HasDefaultViewModelProviderFactory)) {
                    value = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) value;
                if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // Index 4 pairs with FragmentProductOther. The cast comes after the owner check,
                // so a wrong fragment type goes unnoticed for as long as the owner keeps supplying
                // a factory.
                defaultViewModelProviderFactory = ((FragmentProductOther) fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 5: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
                if (!(value instanceof HasDefaultViewModelProviderFactory)) {
                    value = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) value;
                if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // Index 5 pairs with FragmentProductTab. Its own default factory is returned as
                // is, with no wrapping and no null check.
                defaultViewModelProviderFactory = ((FragmentProductTab) fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 6: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
                if (!(value instanceof HasDefaultViewModelProviderFactory)) {
                    value = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) value;
                if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // Index 6 pairs with FragmentProducts. This line is reached, for instance, when
                // the owner is a plain ViewModelStoreOwner that does not implement
                // HasDefaultViewModelProviderFactory.
                defaultViewModelProviderFactory = ((FragmentProducts) fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 7: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
                if (!(value instanceof HasDefaultViewModelProviderFactory)) {
                    value = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) value;
                if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // Index 7 pairs with FragmentRate. If the owner's
                // getDefaultViewModelProviderFactory returns null, control reaches this line
                // instead of returning that null.
                defaultViewModelProviderFactory = ((FragmentRate) fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 8: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
                if (!(value instanceof HasDefaultViewModelProviderFactory)) {
                    value = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) value;
                if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // Index 8 pairs with FragmentRateCalculator. Indices 7 and 8 cast to different
                // classes, so they are not interchangeable unless one class extends the other.
                defaultViewModelProviderFactory = ((FragmentRateCalculator) fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 9: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
                if (!(value instanceof HasDefaultViewModelProviderFactory)) {
                    value = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) value;
                if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // Index 9 pairs with FragmentRegisterCardAccount, and its factory goes straight
                // back to the caller as the Function0 result.
                defaultViewModelProviderFactory = ((FragmentRegisterCardAccount) fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 10: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
                if (!(value instanceof HasDefaultViewModelProviderFactory)) {
                    value = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) value;
                if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // Index 10 pairs with FragmentRegisterPhone. As in every branch, a null owner and
                // an owner without the factory interface both lead here.
                defaultViewModelProviderFactory = ((FragmentRegisterPhone) fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 11: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
                if (!(value instanceof HasDefaultViewModelProviderFactory)) {
                    value = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) value;
                if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // Index 11 pairs with FragmentRequisites. The lazy owner was already resolved
                // above, so its initializer has run before this fallback, even though its value
                // goes unused here.
                defaultViewModelProviderFactory = ((FragmentRequisites) fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 12: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
                if (!(value instanceof HasDefaultViewModelProviderFactory)) {
                    value = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) value;
                if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // Index 12 pairs with FragmentSchedule, reached only after the owner has yielded
                // no factory.
                defaultViewModelProviderFactory = ((FragmentSchedule) fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 13: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
                if (!(value instanceof HasDefaultViewModelProviderFactory)) {
                    value = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) value;
                if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // Index 13 pairs with FragmentService. A subclass of FragmentService also passes
                // this cast, so one index can serve a class together with its subclasses.
                defaultViewModelProviderFactory = ((FragmentService) fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 14: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
                if (!(value instanceof HasDefaultViewModelProviderFactory)) {
                    value = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) value;
                if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // Index 14 pairs with FragmentServiceAnotherBankAccount, used only when the
                // owner's factory is absent or null.
                defaultViewModelProviderFactory = ((FragmentServiceAnotherBankAccount) fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 15: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
                if (!(value instanceof HasDefaultViewModelProviderFactory)) {
                    value = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) value;
                if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // Index 15 pairs with FragmentServiceBettingPayment. Indices 16 and 17 below cover
                // the two other betting screens, each with its own cast.
                defaultViewModelProviderFactory = ((FragmentServiceBettingPayment) fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 16: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
                if (!(value instanceof HasDefaultViewModelProviderFactory)) {
                    value = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) value;
                if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // Index 16 pairs with FragmentServiceBettingSearch, so a betting search fragment
                // passed with index 15 or 17 fails at the fallback cast.
                defaultViewModelProviderFactory = ((FragmentServiceBettingSearch) fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 17: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
                if (!(value instanceof HasDefaultViewModelProviderFactory)) {
                    value = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) value;
                if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // Index 17 pairs with FragmentServiceBettingType.
                defaultViewModelProviderFactory = ((FragmentServiceBettingType) fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 18: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
                if (!(value instanceof HasDefaultViewModelProviderFactory)) {
                    value = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) value;
                if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // Index 18 pairs with FragmentServiceBetweenMyAccounts, which differs from index
                // 14 only in the fragment class it demands.
                defaultViewModelProviderFactory = ((FragmentServiceBetweenMyAccounts) fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 19: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
                if (!(value instanceof HasDefaultViewModelProviderFactory)) {
                    value = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) value;
                if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // Index 19 pairs with FragmentServiceBrokerageSet.
                defaultViewModelProviderFactory = ((FragmentServiceBrokerageSet) fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 20: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
                if (!(value instanceof HasDefaultViewModelProviderFactory)) {
                    value = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) value;
                if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // Index 20 pairs with FragmentServiceBudget.
                defaultViewModelProviderFactory = ((FragmentServiceBudget) fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 21: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
                if (!(value instanceof HasDefaultViewModelProviderFactory)) {
                    value = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) value;
                if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // Index 21 pairs with FragmentServiceCardLessCashOut.
                defaultViewModelProviderFactory = ((FragmentServiceCardLessCashOut) fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 22: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
                if (!(value instanceof HasDefaultViewModelProviderFactory)) {
                    value = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) value;
                if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // Index 22 pairs with FragmentServiceCardOrderList.
                defaultViewModelProviderFactory = ((FragmentServiceCardOrderList) fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 23: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
                if (!(value instanceof HasDefaultViewModelProviderFactory)) {
                    value = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) value;
                if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // Index 23 pairs with FragmentServiceCloseAccount.
                defaultViewModelProviderFactory = ((FragmentServiceCloseAccount) fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 24: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
                if (!(value instanceof HasDefaultViewModelProviderFactory)) {
                    value = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) value;
                if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // Index 24 pairs with FragmentServiceCommunalList. Indices 24 through 27 are the
                // four communal screens, following the same alphabetical order as the other
                // indices.
                defaultViewModelProviderFactory = ((FragmentServiceCommunalList) fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 25: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
                if (!(value instanceof HasDefaultViewModelProviderFactory)) {
                    value = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) value;
                if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // Index 25 pairs with FragmentServiceCommunalPayment.
                defaultViewModelProviderFactory = ((FragmentServiceCommunalPayment) fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 26: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
                if (!(value instanceof HasDefaultViewModelProviderFactory)) {
                    value = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) value;
                if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // Index 26 pairs with FragmentServiceCommunalSearch.
                defaultViewModelProviderFactory = ((FragmentServiceCommunalSearch) fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 27: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
                if (!(value instanceof HasDefaultViewModelProviderFactory)) {
                    value = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) value;
                if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // Index 27 pairs with FragmentServiceCommunalSubService.
                defaultViewModelProviderFactory = ((FragmentServiceCommunalSubService) fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 28: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
                if (!(value instanceof HasDefaultViewModelProviderFactory)) {
                    value = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) value;
                if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // Index 28 pairs with FragmentServiceCreditInfo, the highest index with its own
                // case.
                defaultViewModelProviderFactory = ((FragmentServiceCreditInfo) fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            // Catch-all for every index outside 0 to 28. A new fragment added without its own case
            // lands here and then needs to be a FragmentServiceCreditPatterns to pass the fallback
            // cast.
            default: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
                if (!(value instanceof HasDefaultViewModelProviderFactory)) {
                    value = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) value;
                if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // FragmentServiceCreditPatterns is therefore tied to every unlisted index, not to
                // one number. Any unlisted index paired with another fragment class throws
                // ClassCastException here once the owner yields no factory.
                defaultViewModelProviderFactory = ((FragmentServiceCreditPatterns) fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
        }
    }
}
