/*
 * Picks the factory that creates view models for one fragment, with the choice made again on each
 * invoke: a factory offered by the lazily resolved owner wins, and only if none is offered does
 * the fragment supply its own default. Construction fixes three values: a branch index, the
 * fragment and the lazy value. invoke runs the same lookup in every branch. The index only decides
 * which concrete fragment class the fallback casts to, so the index and the fragment's runtime
 * class must agree. Indices 0 to 27 follow the alphabetical order of the fragments' simple class
 * names, and every other value goes to the default branch.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import am.ardshin.mobile.modern.ui.fragment.FragmentBase;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentActivateClient;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentArcaPaySettings;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentAudit;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentCallback;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentChangeCardLimit;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentChangeCardPin;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentConfirmOperation;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentDashboard;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentGetReport;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentGoal;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentLogin;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentMap;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentMapZone;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentNewProducts;
import am.ardshin.mobile.modern.ui.fragment.other.brokeragequiz.FragmentBrokerageQuizPageFour;
import am.ardshin.mobile.modern.ui.fragment.other.mastercontract.FragmentMasterContract;
import am.ardshin.mobile.modern.ui.fragment.other.mastercontract.FragmentMasterContractSubmit;
import am.ardshin.mobile.modern.ui.fragment.other.notifs.FragmentCardNotifications;
import am.ardshin.mobile.modern.ui.fragment.other.notifs.FragmentNotificationSettings;
import am.ardshin.mobile.modern.ui.fragment.product.FragmentCardDetails;
import am.ardshin.mobile.modern.ui.fragment.product.FragmentCards;
import am.ardshin.mobile.modern.ui.fragment.product.FragmentHistory;
import am.ardshin.mobile.modern.ui.fragment.services.FragmentControl;
import am.ardshin.mobile.modern.ui.fragment.services.communal.FragmentCommunalTab;
import am.ardshin.mobile.modern.ui.fragment.services.international.FragmentInternationalTransferBankInfo;
import am.ardshin.mobile.modern.ui.fragment.services.international.FragmentInternationalTransferList;
import am.ardshin.mobile.modern.ui.fragment.services.international.FragmentInternationalTransferReceiverInfo;
import am.ardshin.mobile.modern.ui.fragment.services.international.FragmentInternationalTransferSubmit;
import am.ardshin.mobile.modern.ui.fragment.services.international.FragmentInternationalTransferTransferInfo;

// Supplies the view model factory: the lazily resolved owner's default factory if it has one,
// otherwise the fragment's own default factory; the fragment type is chosen by index.
public final class FragmentViewModelFactory extends Lambda implements Function0 {
    /**
     * Chooses only the cast used on the fallback path. It is final, so one instance always takes
     * the same branch. Renumbering the cases would change which class a stored index casts to.
     */
    public final int index;
    /**
     * Declared as FragmentBase, but each branch casts it to one concrete subclass. Its runtime
     * class must therefore be the class the index names, or a subclass of it, for the fallback to
     * succeed.
     */
    public final FragmentBase fragment;
    /**
     * Source of the preferred factory, read on every invoke and cast to ViewModelStoreOwner. It
     * must therefore resolve to a ViewModelStoreOwner or to null; any other type fails that cast.
     */
    public final Lazy lazyViewModel;

    /**
     * The arguments arrive as fragment, lazy value and index. No checks run here, so an
     * out-of-range index or a mismatched fragment is accepted and only has an effect inside
     * invoke.
     */
    public FragmentViewModelFactory(FragmentBase fragmentBase, Lazy lazy, int i) {
        super(0);
        this.index = i;
        this.fragment = fragmentBase;
        this.lazyViewModel = lazy;
    }

    /**
     * Returns the holder's factory only after testing it for non-null. The fallback returns
     * whatever the fragment's getter gives, with no check, so a null result is possible only from
     * the fallback path.
     */
    @Override
    public final Object invoke() {
        // All twenty-nine branches share the same lookup against the lazy value. Any change to
        // that lookup must be copied into every case and into the default, or the branches will
        // behave differently.
        switch (this.index) {
            // Index 0 expects FragmentActivateClient. The steps in this branch are explained below
            // and repeat unchanged in every later case.
            case 0: {
                // getValue is called on each invoke, before any type test. Whether it computes
                // again or reuses an earlier result is up to Lazy, not to this class.
                ViewModelStoreOwner storeHolder = (ViewModelStoreOwner) this.lazyViewModel.getValue();
                // The instanceof test turns two cases into a null factoryHolder: a null lazy
                // value, and a holder that is not a HasDefaultViewModelProviderFactory. Both are routed to the
                // fragment, with no NullPointerException.
                HasDefaultViewModelProviderFactory factoryHolder = storeHolder instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeHolder : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                // The short-circuit && means the assignment inside the condition runs only for a
                // non-null factoryHolder. A non-null factory returns at once, so the fragment is
                // never cast or asked.
                if (factoryHolder != null && (defaultViewModelProviderFactory = factoryHolder.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // Reached when the holder is missing, is not a HasDefaultViewModelProviderFactory, or yields a
                // null factory. For index 0 the fragment must be a FragmentActivateClient, or the
                // cast throws ClassCastException.
                defaultViewModelProviderFactory = ((FragmentActivateClient) this.fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            // Index 1 expects FragmentArcaPaySettings. Example: the lazy value is a plain
            // ViewModelStoreOwner with no default-factory support, so factoryHolder is null and
            // FragmentArcaPaySettings' own factory is returned.
            case 1: {
                ViewModelStoreOwner storeHolder = (ViewModelStoreOwner) this.lazyViewModel.getValue();
                HasDefaultViewModelProviderFactory factoryHolder = storeHolder instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeHolder : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryHolder != null && (defaultViewModelProviderFactory = factoryHolder.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((FragmentArcaPaySettings) this.fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            // Index 2 expects FragmentAudit. A FragmentLogin passed with index 2 still works
            // whenever the lazy value supplies a factory. The mismatch only shows up as a
            // ClassCastException on the fallback path.
            case 2: {
                ViewModelStoreOwner storeHolder = (ViewModelStoreOwner) this.lazyViewModel.getValue();
                HasDefaultViewModelProviderFactory factoryHolder = storeHolder instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeHolder : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryHolder != null && (defaultViewModelProviderFactory = factoryHolder.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((FragmentAudit) this.fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            // Index 3 expects FragmentBrokerageQuizPageFour, the only class taken from the
            // brokeragequiz package. Apart from the cast, the branch is identical to the others.
            case 3: {
                ViewModelStoreOwner storeHolder = (ViewModelStoreOwner) this.lazyViewModel.getValue();
                HasDefaultViewModelProviderFactory factoryHolder = storeHolder instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeHolder : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryHolder != null && (defaultViewModelProviderFactory = factoryHolder.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((FragmentBrokerageQuizPageFour) this.fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            // Index 4 expects FragmentCallback. Example: the lazy value is a HasDefaultViewModelProviderFactory
            // that returns factory F, so F is returned and the fragment is neither cast nor
            // called.
            case 4: {
                ViewModelStoreOwner storeHolder = (ViewModelStoreOwner) this.lazyViewModel.getValue();
                HasDefaultViewModelProviderFactory factoryHolder = storeHolder instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeHolder : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryHolder != null && (defaultViewModelProviderFactory = factoryHolder.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((FragmentCallback) this.fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            // Index 5 expects FragmentCardDetails. The fallback reads the fragment's factory on
            // each invoke instead of keeping it in a field, so repeated calls see whatever that
            // getter returns at the time.
            case 5: {
                ViewModelStoreOwner storeHolder = (ViewModelStoreOwner) this.lazyViewModel.getValue();
                HasDefaultViewModelProviderFactory factoryHolder = storeHolder instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeHolder : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryHolder != null && (defaultViewModelProviderFactory = factoryHolder.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((FragmentCardDetails) this.fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            // Index 6 expects FragmentCardNotifications. If the holder's getter returns null, the
            // second half of the && is false, so the null is not returned and the fragment's
            // factory is used instead.
            case 6: {
                ViewModelStoreOwner storeHolder = (ViewModelStoreOwner) this.lazyViewModel.getValue();
                HasDefaultViewModelProviderFactory factoryHolder = storeHolder instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeHolder : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryHolder != null && (defaultViewModelProviderFactory = factoryHolder.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((FragmentCardNotifications) this.fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            // Index 7 expects FragmentCards. It follows FragmentCardNotifications because the
            // numbering tracks alphabetical order of simple class names, not package layout.
            case 7: {
                ViewModelStoreOwner storeHolder = (ViewModelStoreOwner) this.lazyViewModel.getValue();
                HasDefaultViewModelProviderFactory factoryHolder = storeHolder instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeHolder : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryHolder != null && (defaultViewModelProviderFactory = factoryHolder.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((FragmentCards) this.fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            // Index 8 expects FragmentChangeCardLimit. If the lazy value is null, the cast to
            // ViewModelStoreOwner succeeds and instanceof yields false, so the fallback runs
            // cleanly.
            case 8: {
                ViewModelStoreOwner storeHolder = (ViewModelStoreOwner) this.lazyViewModel.getValue();
                HasDefaultViewModelProviderFactory factoryHolder = storeHolder instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeHolder : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryHolder != null && (defaultViewModelProviderFactory = factoryHolder.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((FragmentChangeCardLimit) this.fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            // Index 9 expects FragmentChangeCardPin. A lazy value that is not a
            // ViewModelStoreOwner at all fails the first cast, before any factory lookup, so the
            // fallback cannot recover from it.
            case 9: {
                ViewModelStoreOwner storeHolder = (ViewModelStoreOwner) this.lazyViewModel.getValue();
                HasDefaultViewModelProviderFactory factoryHolder = storeHolder instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeHolder : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryHolder != null && (defaultViewModelProviderFactory = factoryHolder.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((FragmentChangeCardPin) this.fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            // Index 10 expects FragmentCommunalTab from the services.communal package. As in every
            // branch, invoke is declared to return Object, so the factory type is not visible to
            // callers through this signature.
            case 10: {
                ViewModelStoreOwner storeHolder = (ViewModelStoreOwner) this.lazyViewModel.getValue();
                HasDefaultViewModelProviderFactory factoryHolder = storeHolder instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeHolder : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryHolder != null && (defaultViewModelProviderFactory = factoryHolder.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((FragmentCommunalTab) this.fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            // Index 11 expects FragmentConfirmOperation. Because of the early return, the
            // fragment's getter runs only when the lazy owner offers no factory.
            case 11: {
                ViewModelStoreOwner storeHolder = (ViewModelStoreOwner) this.lazyViewModel.getValue();
                HasDefaultViewModelProviderFactory factoryHolder = storeHolder instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeHolder : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryHolder != null && (defaultViewModelProviderFactory = factoryHolder.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((FragmentConfirmOperation) this.fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            // Index 12 expects FragmentControl. Example: the lazy value is a HasDefaultViewModelProviderFactory
            // whose getter yields null, so the result is FragmentControl's own default factory.
            case 12: {
                ViewModelStoreOwner storeHolder = (ViewModelStoreOwner) this.lazyViewModel.getValue();
                HasDefaultViewModelProviderFactory factoryHolder = storeHolder instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeHolder : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryHolder != null && (defaultViewModelProviderFactory = factoryHolder.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((FragmentControl) this.fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            // Index 13 expects FragmentDashboard. Each branch declares its locals inside its own
            // braces, which is what allows the same variable names to repeat across cases.
            case 13: {
                ViewModelStoreOwner storeHolder = (ViewModelStoreOwner) this.lazyViewModel.getValue();
                HasDefaultViewModelProviderFactory factoryHolder = storeHolder instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeHolder : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryHolder != null && (defaultViewModelProviderFactory = factoryHolder.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((FragmentDashboard) this.fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            // Index 14 expects FragmentGetReport. getValue runs before the type check, so the lazy
            // value is resolved on every invoke even when the fragment's factory ends up being
            // used.
            case 14: {
                ViewModelStoreOwner storeHolder = (ViewModelStoreOwner) this.lazyViewModel.getValue();
                HasDefaultViewModelProviderFactory factoryHolder = storeHolder instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeHolder : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryHolder != null && (defaultViewModelProviderFactory = factoryHolder.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((FragmentGetReport) this.fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            // Index 15 expects FragmentGoal. The holder's getter is called exactly once per
            // invoke, and that single result is both tested and returned, so one call decides the
            // branch.
            case 15: {
                ViewModelStoreOwner storeHolder = (ViewModelStoreOwner) this.lazyViewModel.getValue();
                HasDefaultViewModelProviderFactory factoryHolder = storeHolder instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeHolder : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryHolder != null && (defaultViewModelProviderFactory = factoryHolder.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((FragmentGoal) this.fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            // Index 16 expects FragmentHistory from the product package. Example: index 16 with a
            // FragmentCards instance throws ClassCastException only when the holder yields no
            // factory.
            case 16: {
                ViewModelStoreOwner storeHolder = (ViewModelStoreOwner) this.lazyViewModel.getValue();
                HasDefaultViewModelProviderFactory factoryHolder = storeHolder instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeHolder : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryHolder != null && (defaultViewModelProviderFactory = factoryHolder.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((FragmentHistory) this.fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            // Indices 17 to 21 cover the five international transfer classes, named BankInfo,
            // List, ReceiverInfo, Submit and TransferInfo in that order. Index 17 expects
            // FragmentInternationalTransferBankInfo.
            case 17: {
                ViewModelStoreOwner storeHolder = (ViewModelStoreOwner) this.lazyViewModel.getValue();
                HasDefaultViewModelProviderFactory factoryHolder = storeHolder instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeHolder : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryHolder != null && (defaultViewModelProviderFactory = factoryHolder.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((FragmentInternationalTransferBankInfo) this.fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            // Index 18 expects FragmentInternationalTransferList. As elsewhere, a non-null factory
            // from the holder makes the cast irrelevant.
            case 18: {
                ViewModelStoreOwner storeHolder = (ViewModelStoreOwner) this.lazyViewModel.getValue();
                HasDefaultViewModelProviderFactory factoryHolder = storeHolder instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeHolder : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryHolder != null && (defaultViewModelProviderFactory = factoryHolder.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((FragmentInternationalTransferList) this.fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            // Index 19 expects FragmentInternationalTransferReceiverInfo. It falls back to that
            // fragment's factory when the lazy value offers none.
            case 19: {
                ViewModelStoreOwner storeHolder = (ViewModelStoreOwner) this.lazyViewModel.getValue();
                HasDefaultViewModelProviderFactory factoryHolder = storeHolder instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeHolder : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryHolder != null && (defaultViewModelProviderFactory = factoryHolder.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((FragmentInternationalTransferReceiverInfo) this.fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            // Index 20 expects FragmentInternationalTransferSubmit, which sorts before
            // TransferInfo by name.
            case 20: {
                ViewModelStoreOwner storeHolder = (ViewModelStoreOwner) this.lazyViewModel.getValue();
                HasDefaultViewModelProviderFactory factoryHolder = storeHolder instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeHolder : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryHolder != null && (defaultViewModelProviderFactory = factoryHolder.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((FragmentInternationalTransferSubmit) this.fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            // Index 21 expects FragmentInternationalTransferTransferInfo, the last of the
            // international transfer group.
            case 21: {
                ViewModelStoreOwner storeHolder = (ViewModelStoreOwner) this.lazyViewModel.getValue();
                HasDefaultViewModelProviderFactory factoryHolder = storeHolder instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeHolder : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryHolder != null && (defaultViewModelProviderFactory = factoryHolder.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((FragmentInternationalTransferTransferInfo) this.fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            // Index 22 expects FragmentLogin. Example: the holder returns null, so FragmentLogin's
            // own default factory is the result.
            case 22: {
                ViewModelStoreOwner storeHolder = (ViewModelStoreOwner) this.lazyViewModel.getValue();
                HasDefaultViewModelProviderFactory factoryHolder = storeHolder instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeHolder : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryHolder != null && (defaultViewModelProviderFactory = factoryHolder.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((FragmentLogin) this.fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            // Index 23 expects FragmentMap. It precedes FragmentMapZone because the shorter name
            // sorts first.
            case 23: {
                ViewModelStoreOwner storeHolder = (ViewModelStoreOwner) this.lazyViewModel.getValue();
                HasDefaultViewModelProviderFactory factoryHolder = storeHolder instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeHolder : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryHolder != null && (defaultViewModelProviderFactory = factoryHolder.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((FragmentMap) this.fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            // Index 24 expects FragmentMapZone. Passing a FragmentMap here works only while the
            // holder supplies a factory; otherwise the cast throws.
            case 24: {
                ViewModelStoreOwner storeHolder = (ViewModelStoreOwner) this.lazyViewModel.getValue();
                HasDefaultViewModelProviderFactory factoryHolder = storeHolder instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeHolder : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryHolder != null && (defaultViewModelProviderFactory = factoryHolder.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((FragmentMapZone) this.fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            // Index 25 expects FragmentMasterContract from the mastercontract package.
            case 25: {
                ViewModelStoreOwner storeHolder = (ViewModelStoreOwner) this.lazyViewModel.getValue();
                HasDefaultViewModelProviderFactory factoryHolder = storeHolder instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeHolder : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryHolder != null && (defaultViewModelProviderFactory = factoryHolder.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((FragmentMasterContract) this.fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            // Index 26 expects FragmentMasterContractSubmit, the second class from the
            // mastercontract package.
            case 26: {
                ViewModelStoreOwner storeHolder = (ViewModelStoreOwner) this.lazyViewModel.getValue();
                HasDefaultViewModelProviderFactory factoryHolder = storeHolder instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeHolder : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryHolder != null && (defaultViewModelProviderFactory = factoryHolder.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((FragmentMasterContractSubmit) this.fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            // Index 27 expects FragmentNewProducts, the last index with its own case.
            case 27: {
                ViewModelStoreOwner storeHolder = (ViewModelStoreOwner) this.lazyViewModel.getValue();
                HasDefaultViewModelProviderFactory factoryHolder = storeHolder instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeHolder : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryHolder != null && (defaultViewModelProviderFactory = factoryHolder.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((FragmentNewProducts) this.fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            // Every index outside 0 to 27 lands here, negatives and values of 28 or more alike,
            // and expects FragmentNotificationSettings. Example: index -1 or 99 both cast to that
            // class, so a wrong index is not reported until the fallback cast fails.
            default: {
                ViewModelStoreOwner storeHolder = (ViewModelStoreOwner) this.lazyViewModel.getValue();
                HasDefaultViewModelProviderFactory factoryHolder = storeHolder instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeHolder : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryHolder != null && (defaultViewModelProviderFactory = factoryHolder.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((FragmentNotificationSettings) this.fragment).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
        }
    }
}
