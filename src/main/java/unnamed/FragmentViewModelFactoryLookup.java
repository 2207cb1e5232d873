/*
 * Returns a ViewModelProvider.Factory for one of thirty fragment screens, with the screen chosen
 * by an index fixed at construction. Each call reads the owner from the Lazy. If that owner
 * implements HasDefaultViewModelProviderFactory and returns a non-null factory, that factory is
 * the result. Otherwise the wrapped fragment is cast to the class matching the index, and its own
 * default factory is returned. The index must therefore agree with the fragment's concrete class,
 * or the fallback cast throws ClassCastException. Nothing is stored between calls, so every
 * invocation repeats the whole lookup.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.FragmentBase;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentServicePackage;
import am.ardshin.mobile.modern.ui.fragment.services.account.FragmentServiceOpenAccount;
import am.ardshin.mobile.modern.ui.fragment.services.budget.FragmentServiceMilitaryBudget;
import am.ardshin.mobile.modern.ui.fragment.services.car.FragmentServiceParkingFine;
import am.ardshin.mobile.modern.ui.fragment.services.car.FragmentServiceParkingPay;
import am.ardshin.mobile.modern.ui.fragment.services.card.FragmentServiceOpenDebitCard;
import am.ardshin.mobile.modern.ui.fragment.services.card.FragmentServiceOpenDebitCardShipment;
import am.ardshin.mobile.modern.ui.fragment.services.card.FragmentServiceOpenDigitalCard;
import am.ardshin.mobile.modern.ui.fragment.services.credit.FragmentServiceCreditPreProposals;
import am.ardshin.mobile.modern.ui.fragment.services.credit.FragmentServiceCreditProducts;
import am.ardshin.mobile.modern.ui.fragment.services.credit.FragmentServiceCreditPropertyData;
import am.ardshin.mobile.modern.ui.fragment.services.credit.FragmentServiceCreditProposalSet;
import am.ardshin.mobile.modern.ui.fragment.services.credit.FragmentServiceCreditSet;
import am.ardshin.mobile.modern.ui.fragment.services.dahk.FragmentServiceDahkSearch;
import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositCreate;
import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositDecrease;
import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositDestroy;
import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositExtend;
import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositIncrease;
import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositPatterns;
import am.ardshin.mobile.modern.ui.fragment.services.getloan.FragmentServiceGetLoan;
import am.ardshin.mobile.modern.ui.fragment.services.getloan.FragmentServiceGetLoanConfirm;
import am.ardshin.mobile.modern.ui.fragment.services.insurance.FragmentServiceInsuranceCarSearch;
import am.ardshin.mobile.modern.ui.fragment.services.insurance.FragmentServiceInsuranceCarSet;
import am.ardshin.mobile.modern.ui.fragment.services.insurance.FragmentServiceInsuranceCarSubmit;
import am.ardshin.mobile.modern.ui.fragment.services.insurance.FragmentServiceInsuranceTravelSet;
import am.ardshin.mobile.modern.ui.fragment.services.insurance.FragmentServiceInsuranceTravelSubmit;
import am.ardshin.mobile.modern.ui.fragment.services.loan.FragmentServiceOtherClientLoanRepayment;
import am.ardshin.mobile.modern.ui.fragment.services.loan.FragmentServiceOwnLoanRepayment;
import am.ardshin.mobile.modern.ui.fragment.services.transfer.FragmentServiceGetFastTransfer;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the default ViewModel factory of the lazily resolved owner, falling back to the
 * fragment's own factory when the owner provides none.
 */
public final class FragmentViewModelFactoryLookup extends Lambda implements Function0 {
    /**
     * Selects the switch branch in invoke(). Values 0 through 28 each name one screen class, and
     * any other value, negatives included, reaches the default branch, which casts to
     * FragmentServiceParkingPay.
     */
    public final int fragmentIndex;
    /**
     * Read only on the fallback path, when the owner supplies no factory. Kept as FragmentBase and
     * narrowed there to the class that fragmentIndex selects.
     */
    public final FragmentBase fragment;
    /**
     * Read through getValue() on every invoke(). Its value is cast to ViewModelStoreOwner, so a
     * value of any other non-null type throws ClassCastException, while a null value falls through
     * to the fragment.
     */
    public final Lazy ownerLazy;

    /**
     * Arguments arrive as fragment, lazy owner, index, in a different order from the fields, and
     * are stored without checks. A null lazy fails with NullPointerException on the first
     * invoke(). A null fragment fails only when a fallback is actually needed.
     */
    public FragmentViewModelFactoryLookup(FragmentBase fragmentBase, Lazy lazy, int i) {
        // Declares an arity of zero to the Kotlin Lambda base, matching the no-argument Function0
        // contract that invoke() fulfils.
        super(0);
        this.fragmentIndex = i;
        this.fragment = fragmentBase;
        this.ownerLazy = lazy;
    }

    /**
     * Runs with no arguments each time a factory is wanted. Every branch uses the same two-step
     * order: the owner first, then the fragment. Branches differ only in the class used for the
     * fallback cast. Nothing here catches exceptions, so any exception from the owner's or the
     * fragment's getter propagates to the caller.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Holds the owner's factory only long enough to test it for null. The fallback result is
        // returned directly and never stored here.
        ViewModelProvider.Factory defaultViewModelProviderFactory2;
        // Branches on the index fixed at construction. For example, 5 reaches the
        // FragmentServiceDahkSearch branch, while 29 or -1 reaches the default branch. Indexes
        // follow the alphabetical order of the fallback class names, so renumbering would change
        // which class each existing index casts to.
        switch (this.fragmentIndex) {
            // Index 0 falls back to FragmentServiceCreditPreProposals.
            case 0:
                Lazy lazy = this.ownerLazy;
                // The Lazy is forced here rather than in the constructor, so the owner is produced
                // only once a factory is asked for. A non-null value that is not a
                // ViewModelStoreOwner throws ClassCastException at this cast.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = null;
                // instanceof is false for null, so a null owner ends at the fragment fallback
                // instead of throwing.
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                }
                // Only owners that implement HasDefaultViewModelProviderFactory are asked. A plain
                // store owner goes straight to the fallback.
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory2 = factoryOwner.getDefaultViewModelProviderFactory();
                    // A null factory from the owner counts the same as having no factory at all.
                    if (defaultViewModelProviderFactory2 != null) {
                        return defaultViewModelProviderFactory2;
                    }
                }
                // The cast throws ClassCastException unless the fragment really is this class. The
                // index and the fragment must be paired correctly when this object is built.
                return ((FragmentServiceCreditPreProposals) this.fragment).getDefaultViewModelProviderFactory();
            // Index 1 falls back to FragmentServiceCreditProducts. As in every branch, a non-null
            // factory from the owner wins, and the fragment is consulted only when the owner gives
            // none.
            case 1:
                Lazy lazy2 = this.ownerLazy;
                ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) lazy2.getValue();
                HasDefaultViewModelProviderFactory factoryOwner2 = null;
                if (viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner2 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner2;
                }
                if (factoryOwner2 != null) {
                    defaultViewModelProviderFactory2 = factoryOwner2.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory2 != null) {
                        return defaultViewModelProviderFactory2;
                    }
                }
                return ((FragmentServiceCreditProducts) this.fragment).getDefaultViewModelProviderFactory();
            // Index 2 falls back to FragmentServiceCreditPropertyData. For example, if the owner
            // returns a factory F, then F is returned and the fragment cast below never runs.
            case 2:
                Lazy lazy3 = this.ownerLazy;
                ViewModelStoreOwner viewModelStoreOwner3 = (ViewModelStoreOwner) lazy3.getValue();
                HasDefaultViewModelProviderFactory factoryOwner3 = null;
                if (viewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner3 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner3;
                }
                if (factoryOwner3 != null) {
                    defaultViewModelProviderFactory2 = factoryOwner3.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory2 != null) {
                        return defaultViewModelProviderFactory2;
                    }
                }
                return ((FragmentServiceCreditPropertyData) this.fragment).getDefaultViewModelProviderFactory();
            // Index 3 falls back to FragmentServiceCreditProposalSet. The cast runs only on the
            // fallback path, so a mismatched fragment type raises no error while the owner keeps
            // supplying a factory.
            case 3:
                Lazy lazy4 = this.ownerLazy;
                ViewModelStoreOwner viewModelStoreOwner4 = (ViewModelStoreOwner) lazy4.getValue();
                HasDefaultViewModelProviderFactory factoryOwner4 = null;
                if (viewModelStoreOwner4 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner4 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner4;
                }
                if (factoryOwner4 != null) {
                    defaultViewModelProviderFactory2 = factoryOwner4.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory2 != null) {
                        return defaultViewModelProviderFactory2;
                    }
                }
                return ((FragmentServiceCreditProposalSet) this.fragment).getDefaultViewModelProviderFactory();
            // Index 4 falls back to FragmentServiceCreditSet. Indexes 0 through 4 all cast to
            // classes from the credit package.
            case 4:
                Lazy lazy5 = this.ownerLazy;
                ViewModelStoreOwner viewModelStoreOwner5 = (ViewModelStoreOwner) lazy5.getValue();
                HasDefaultViewModelProviderFactory factoryOwner5 = null;
                if (viewModelStoreOwner5 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner5 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner5;
                }
                if (factoryOwner5 != null) {
                    defaultViewModelProviderFactory2 = factoryOwner5.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory2 != null) {
                        return defaultViewModelProviderFactory2;
                    }
                }
                return ((FragmentServiceCreditSet) this.fragment).getDefaultViewModelProviderFactory();
            // Index 5 falls back to FragmentServiceDahkSearch. For example, an owner that
            // implements only ViewModelStoreOwner fails the instanceof test, and this branch
            // returns the fragment's factory.
            case 5:
                Lazy lazy6 = this.ownerLazy;
                ViewModelStoreOwner viewModelStoreOwner6 = (ViewModelStoreOwner) lazy6.getValue();
                HasDefaultViewModelProviderFactory factoryOwner6 = null;
                if (viewModelStoreOwner6 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner6 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner6;
                }
                if (factoryOwner6 != null) {
                    defaultViewModelProviderFactory2 = factoryOwner6.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory2 != null) {
                        return defaultViewModelProviderFactory2;
                    }
                }
                return ((FragmentServiceDahkSearch) this.fragment).getDefaultViewModelProviderFactory();
            // Index 6 falls back to FragmentServiceDepositCreate, the first of six consecutive
            // deposit screens occupying indexes 6 through 11.
            case 6:
                Lazy lazy7 = this.ownerLazy;
                ViewModelStoreOwner viewModelStoreOwner7 = (ViewModelStoreOwner) lazy7.getValue();
                HasDefaultViewModelProviderFactory factoryOwner7 = null;
                if (viewModelStoreOwner7 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner7 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner7;
                }
                if (factoryOwner7 != null) {
                    defaultViewModelProviderFactory2 = factoryOwner7.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory2 != null) {
                        return defaultViewModelProviderFactory2;
                    }
                }
                return ((FragmentServiceDepositCreate) this.fragment).getDefaultViewModelProviderFactory();
            // Index 7 falls back to FragmentServiceDepositDecrease. The owner is read from the
            // Lazy again on each call and not kept in a field here.
            case 7:
                Lazy lazy8 = this.ownerLazy;
                ViewModelStoreOwner viewModelStoreOwner8 = (ViewModelStoreOwner) lazy8.getValue();
                HasDefaultViewModelProviderFactory factoryOwner8 = null;
                if (viewModelStoreOwner8 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner8 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner8;
                }
                if (factoryOwner8 != null) {
                    defaultViewModelProviderFactory2 = factoryOwner8.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory2 != null) {
                        return defaultViewModelProviderFactory2;
                    }
                }
                return ((FragmentServiceDepositDecrease) this.fragment).getDefaultViewModelProviderFactory();
            // Index 8 falls back to FragmentServiceDepositDestroy. If the Lazy yields null, this
            // branch still returns the fragment's factory without error.
            case 8:
                Lazy lazy9 = this.ownerLazy;
                ViewModelStoreOwner viewModelStoreOwner9 = (ViewModelStoreOwner) lazy9.getValue();
                HasDefaultViewModelProviderFactory factoryOwner9 = null;
                if (viewModelStoreOwner9 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner9 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner9;
                }
                if (factoryOwner9 != null) {
                    defaultViewModelProviderFactory2 = factoryOwner9.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory2 != null) {
                        return defaultViewModelProviderFactory2;
                    }
                }
                return ((FragmentServiceDepositDestroy) this.fragment).getDefaultViewModelProviderFactory();
            // Index 9 falls back to FragmentServiceDepositExtend. When the owner's getter returns
            // null, control falls through the inner check to the fragment.
            case 9:
                Lazy lazy10 = this.ownerLazy;
                ViewModelStoreOwner viewModelStoreOwner10 = (ViewModelStoreOwner) lazy10.getValue();
                HasDefaultViewModelProviderFactory factoryOwner10 = null;
                if (viewModelStoreOwner10 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner10 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner10;
                }
                if (factoryOwner10 != null) {
                    defaultViewModelProviderFactory2 = factoryOwner10.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory2 != null) {
                        return defaultViewModelProviderFactory2;
                    }
                }
                return ((FragmentServiceDepositExtend) this.fragment).getDefaultViewModelProviderFactory();
            // Index 10 falls back to FragmentServiceDepositIncrease. Each branch declares its own
            // locals, and only the shared result variable is declared outside the switch.
            case 10:
                Lazy lazy11 = this.ownerLazy;
                ViewModelStoreOwner viewModelStoreOwner11 = (ViewModelStoreOwner) lazy11.getValue();
                HasDefaultViewModelProviderFactory factoryOwner11 = null;
                if (viewModelStoreOwner11 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner11 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner11;
                }
                if (factoryOwner11 != null) {
                    defaultViewModelProviderFactory2 = factoryOwner11.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory2 != null) {
                        return defaultViewModelProviderFactory2;
                    }
                }
                return ((FragmentServiceDepositIncrease) this.fragment).getDefaultViewModelProviderFactory();
            // Index 11 falls back to FragmentServiceDepositPatterns, the last of the deposit
            // screens.
            case 11:
                Lazy lazy12 = this.ownerLazy;
                ViewModelStoreOwner viewModelStoreOwner12 = (ViewModelStoreOwner) lazy12.getValue();
                HasDefaultViewModelProviderFactory factoryOwner12 = null;
                if (viewModelStoreOwner12 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner12 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner12;
                }
                if (factoryOwner12 != null) {
                    defaultViewModelProviderFactory2 = factoryOwner12.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory2 != null) {
                        return defaultViewModelProviderFactory2;
                    }
                }
                return ((FragmentServiceDepositPatterns) this.fragment).getDefaultViewModelProviderFactory();
            // Index 12 falls back to FragmentServiceGetFastTransfer, the only class here imported
            // from the transfer package.
            case 12:
                Lazy lazy13 = this.ownerLazy;
                ViewModelStoreOwner viewModelStoreOwner13 = (ViewModelStoreOwner) lazy13.getValue();
                HasDefaultViewModelProviderFactory factoryOwner13 = null;
                if (viewModelStoreOwner13 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner13 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner13;
                }
                if (factoryOwner13 != null) {
                    defaultViewModelProviderFactory2 = factoryOwner13.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory2 != null) {
                        return defaultViewModelProviderFactory2;
                    }
                }
                return ((FragmentServiceGetFastTransfer) this.fragment).getDefaultViewModelProviderFactory();
            // Index 13 falls back to FragmentServiceGetLoan. The same owner-first order applies,
            // so the fragment's factory is reached only when the owner gives none.
            case 13:
                Lazy lazy14 = this.ownerLazy;
                ViewModelStoreOwner viewModelStoreOwner14 = (ViewModelStoreOwner) lazy14.getValue();
                HasDefaultViewModelProviderFactory factoryOwner14 = null;
                if (viewModelStoreOwner14 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner14 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner14;
                }
                if (factoryOwner14 != null) {
                    defaultViewModelProviderFactory2 = factoryOwner14.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory2 != null) {
                        return defaultViewModelProviderFactory2;
                    }
                }
                return ((FragmentServiceGetLoan) this.fragment).getDefaultViewModelProviderFactory();
            // Index 14 falls back to FragmentServiceGetLoanConfirm. It sits directly after index
            // 13 because the names sort next to each other.
            case 14:
                Lazy lazy15 = this.ownerLazy;
                ViewModelStoreOwner viewModelStoreOwner15 = (ViewModelStoreOwner) lazy15.getValue();
                HasDefaultViewModelProviderFactory factoryOwner15 = null;
                if (viewModelStoreOwner15 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner15 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner15;
                }
                if (factoryOwner15 != null) {
                    defaultViewModelProviderFactory2 = factoryOwner15.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory2 != null) {
                        return defaultViewModelProviderFactory2;
                    }
                }
                return ((FragmentServiceGetLoanConfirm) this.fragment).getDefaultViewModelProviderFactory();
            // Index 15 falls back to FragmentServiceInsuranceCarSearch, opening the insurance
            // range at indexes 15 through 19.
            case 15:
                Lazy lazy16 = this.ownerLazy;
                ViewModelStoreOwner viewModelStoreOwner16 = (ViewModelStoreOwner) lazy16.getValue();
                HasDefaultViewModelProviderFactory factoryOwner16 = null;
                if (viewModelStoreOwner16 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner16 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner16;
                }
                if (factoryOwner16 != null) {
                    defaultViewModelProviderFactory2 = factoryOwner16.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory2 != null) {
                        return defaultViewModelProviderFactory2;
                    }
                }
                return ((FragmentServiceInsuranceCarSearch) this.fragment).getDefaultViewModelProviderFactory();
            // Index 16 falls back to FragmentServiceInsuranceCarSet.
            case 16:
                Lazy lazy17 = this.ownerLazy;
                ViewModelStoreOwner viewModelStoreOwner17 = (ViewModelStoreOwner) lazy17.getValue();
                HasDefaultViewModelProviderFactory factoryOwner17 = null;
                if (viewModelStoreOwner17 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner17 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner17;
                }
                if (factoryOwner17 != null) {
                    defaultViewModelProviderFactory2 = factoryOwner17.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory2 != null) {
                        return defaultViewModelProviderFactory2;
                    }
                }
                return ((FragmentServiceInsuranceCarSet) this.fragment).getDefaultViewModelProviderFactory();
            // Index 17 falls back to FragmentServiceInsuranceCarSubmit. Passing 17 with a fragment
            // of another insurance class throws only when the owner gives no factory.
            case 17:
                Lazy lazy18 = this.ownerLazy;
                ViewModelStoreOwner viewModelStoreOwner18 = (ViewModelStoreOwner) lazy18.getValue();
                HasDefaultViewModelProviderFactory factoryOwner18 = null;
                if (viewModelStoreOwner18 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner18 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner18;
                }
                if (factoryOwner18 != null) {
                    defaultViewModelProviderFactory2 = factoryOwner18.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory2 != null) {
                        return defaultViewModelProviderFactory2;
                    }
                }
                return ((FragmentServiceInsuranceCarSubmit) this.fragment).getDefaultViewModelProviderFactory();
            // Index 18 falls back to FragmentServiceInsuranceTravelSet.
            case 18:
                Lazy lazy19 = this.ownerLazy;
                ViewModelStoreOwner viewModelStoreOwner19 = (ViewModelStoreOwner) lazy19.getValue();
                HasDefaultViewModelProviderFactory factoryOwner19 = null;
                if (viewModelStoreOwner19 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner19 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner19;
                }
                if (factoryOwner19 != null) {
                    defaultViewModelProviderFactory2 = factoryOwner19.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory2 != null) {
                        return defaultViewModelProviderFactory2;
                    }
                }
                return ((FragmentServiceInsuranceTravelSet) this.fragment).getDefaultViewModelProviderFactory();
            // Index 19 falls back to FragmentServiceInsuranceTravelSubmit, the last insurance
            // index.
            case 19:
                Lazy lazy20 = this.ownerLazy;
                ViewModelStoreOwner viewModelStoreOwner20 = (ViewModelStoreOwner) lazy20.getValue();
                HasDefaultViewModelProviderFactory factoryOwner20 = null;
                if (viewModelStoreOwner20 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner20 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner20;
                }
                if (factoryOwner20 != null) {
                    defaultViewModelProviderFactory2 = factoryOwner20.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory2 != null) {
                        return defaultViewModelProviderFactory2;
                    }
                }
                return ((FragmentServiceInsuranceTravelSubmit) this.fragment).getDefaultViewModelProviderFactory();
            // Index 20 falls back to FragmentServiceMilitaryBudget.
            case 20:
                Lazy lazy21 = this.ownerLazy;
                ViewModelStoreOwner viewModelStoreOwner21 = (ViewModelStoreOwner) lazy21.getValue();
                HasDefaultViewModelProviderFactory factoryOwner21 = null;
                if (viewModelStoreOwner21 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner21 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner21;
                }
                if (factoryOwner21 != null) {
                    defaultViewModelProviderFactory2 = factoryOwner21.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory2 != null) {
                        return defaultViewModelProviderFactory2;
                    }
                }
                return ((FragmentServiceMilitaryBudget) this.fragment).getDefaultViewModelProviderFactory();
            // Index 21 falls back to FragmentServiceOpenAccount.
            case 21:
                Lazy lazy22 = this.ownerLazy;
                ViewModelStoreOwner viewModelStoreOwner22 = (ViewModelStoreOwner) lazy22.getValue();
                HasDefaultViewModelProviderFactory factoryOwner22 = null;
                if (viewModelStoreOwner22 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner22 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner22;
                }
                if (factoryOwner22 != null) {
                    defaultViewModelProviderFactory2 = factoryOwner22.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory2 != null) {
                        return defaultViewModelProviderFactory2;
                    }
                }
                return ((FragmentServiceOpenAccount) this.fragment).getDefaultViewModelProviderFactory();
            // Index 22 falls back to FragmentServiceOpenDebitCard. It is the first of three card
            // screens at indexes 22 through 24.
            case 22:
                Lazy lazy23 = this.ownerLazy;
                ViewModelStoreOwner viewModelStoreOwner23 = (ViewModelStoreOwner) lazy23.getValue();
                HasDefaultViewModelProviderFactory factoryOwner23 = null;
                if (viewModelStoreOwner23 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner23 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner23;
                }
                if (factoryOwner23 != null) {
                    defaultViewModelProviderFactory2 = factoryOwner23.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory2 != null) {
                        return defaultViewModelProviderFactory2;
                    }
                }
                return ((FragmentServiceOpenDebitCard) this.fragment).getDefaultViewModelProviderFactory();
            // Index 23 falls back to FragmentServiceOpenDebitCardShipment.
            case 23:
                Lazy lazy24 = this.ownerLazy;
                ViewModelStoreOwner viewModelStoreOwner24 = (ViewModelStoreOwner) lazy24.getValue();
                HasDefaultViewModelProviderFactory factoryOwner24 = null;
                if (viewModelStoreOwner24 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner24 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner24;
                }
                if (factoryOwner24 != null) {
                    defaultViewModelProviderFactory2 = factoryOwner24.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory2 != null) {
                        return defaultViewModelProviderFactory2;
                    }
                }
                return ((FragmentServiceOpenDebitCardShipment) this.fragment).getDefaultViewModelProviderFactory();
            // Index 24 falls back to FragmentServiceOpenDigitalCard.
            case 24:
                Lazy lazy25 = this.ownerLazy;
                ViewModelStoreOwner viewModelStoreOwner25 = (ViewModelStoreOwner) lazy25.getValue();
                HasDefaultViewModelProviderFactory factoryOwner25 = null;
                if (viewModelStoreOwner25 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner25 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner25;
                }
                if (factoryOwner25 != null) {
                    defaultViewModelProviderFactory2 = factoryOwner25.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory2 != null) {
                        return defaultViewModelProviderFactory2;
                    }
                }
                return ((FragmentServiceOpenDigitalCard) this.fragment).getDefaultViewModelProviderFactory();
            // Index 25 falls back to FragmentServiceOtherClientLoanRepayment.
            case 25:
                Lazy lazy26 = this.ownerLazy;
                ViewModelStoreOwner viewModelStoreOwner26 = (ViewModelStoreOwner) lazy26.getValue();
                HasDefaultViewModelProviderFactory factoryOwner26 = null;
                if (viewModelStoreOwner26 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner26 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner26;
                }
                if (factoryOwner26 != null) {
                    defaultViewModelProviderFactory2 = factoryOwner26.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory2 != null) {
                        return defaultViewModelProviderFactory2;
                    }
                }
                return ((FragmentServiceOtherClientLoanRepayment) this.fragment).getDefaultViewModelProviderFactory();
            // Index 26 falls back to FragmentServiceOwnLoanRepayment.
            case 26:
                Lazy lazy27 = this.ownerLazy;
                ViewModelStoreOwner viewModelStoreOwner27 = (ViewModelStoreOwner) lazy27.getValue();
                HasDefaultViewModelProviderFactory factoryOwner27 = null;
                if (viewModelStoreOwner27 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner27 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner27;
                }
                if (factoryOwner27 != null) {
                    defaultViewModelProviderFactory2 = factoryOwner27.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory2 != null) {
                        return defaultViewModelProviderFactory2;
                    }
                }
                return ((FragmentServiceOwnLoanRepayment) this.fragment).getDefaultViewModelProviderFactory();
            // Index 27 falls back to FragmentServicePackage, the only class here imported from the
            // other package.
            case 27:
                Lazy lazy28 = this.ownerLazy;
                ViewModelStoreOwner viewModelStoreOwner28 = (ViewModelStoreOwner) lazy28.getValue();
                HasDefaultViewModelProviderFactory factoryOwner28 = null;
                if (viewModelStoreOwner28 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner28 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner28;
                }
                if (factoryOwner28 != null) {
                    defaultViewModelProviderFactory2 = factoryOwner28.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory2 != null) {
                        return defaultViewModelProviderFactory2;
                    }
                }
                return ((FragmentServicePackage) this.fragment).getDefaultViewModelProviderFactory();
            // Index 28 falls back to FragmentServiceParkingFine. It is the highest index with an
            // explicit case.
            case 28:
                Lazy lazy29 = this.ownerLazy;
                ViewModelStoreOwner viewModelStoreOwner29 = (ViewModelStoreOwner) lazy29.getValue();
                HasDefaultViewModelProviderFactory factoryOwner29 = null;
                if (viewModelStoreOwner29 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner29 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner29;
                }
                if (factoryOwner29 != null) {
                    defaultViewModelProviderFactory2 = factoryOwner29.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory2 != null) {
                        return defaultViewModelProviderFactory2;
                    }
                }
                return ((FragmentServiceParkingFine) this.fragment).getDefaultViewModelProviderFactory();
            // Every index outside 0 to 28, for example 29, 100 or -1, lands here and falls back to
            // FragmentServiceParkingPay.
            default:
                Lazy lazy30 = this.ownerLazy;
                ViewModelStoreOwner viewModelStoreOwner30 = (ViewModelStoreOwner) lazy30.getValue();
                HasDefaultViewModelProviderFactory factoryOwner30 = null;
                if (viewModelStoreOwner30 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner30 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner30;
                }
                if (factoryOwner30 != null) {
                    defaultViewModelProviderFactory2 = factoryOwner30.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory2 != null) {
                        return defaultViewModelProviderFactory2;
                    }
                }
                // Because this branch also catches unexpected indexes, an out-of-range index
                // paired with any fragment other than FragmentServiceParkingPay throws
                // ClassCastException here whenever the owner supplies no factory.
                return ((FragmentServiceParkingPay) this.fragment).getDefaultViewModelProviderFactory();
        }
    }
}
