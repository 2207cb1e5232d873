/*
 * Zero-argument function whose result depends on index, which is fixed at construction together
 * with target. Index 0 calls invoke on a ServiceFragmentFactory target, and each odd index returns
 * target cast to one particular service fragment class. Each even index from 2 to 28 calls invoke
 * on another FragmentServiceSupplier, so suppliers can be chained. Any other index returns target
 * cast to the loan fragment class. The caller must pair each index with a target of the matching
 * type.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import am.ardshin.mobile.modern.ui.fragment.services.credit.FragmentServiceCreditPatterns;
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
import am.ardshin.mobile.modern.ui.fragment.services.transfer.FragmentServiceGetFastTransfer;

public final class FragmentServiceSupplier extends Lambda implements Function0
{
	/**
	 * Selects the branch in invoke; values above 28 or below 0 fall to the default branch.
	 */
	public final int index;
	/**
	 * Returned or invoked depending on index; its runtime type must match the cast in that branch.
	 */
	public final Object target;
	public FragmentServiceSupplier(Object target, int index)
	{
		// Arity 0, matching the no-argument invoke.
		super(0);
		this.index = index;
		this.target = target;
	}

	@Override
	public final Object invoke()
	{
		// The casts are checked only at run time: a target of the wrong type throws
		// ClassCastException when invoke is called, not at construction.
		switch (index)
		{
			case 0:
				return ((ServiceFragmentFactory) target).invoke();
			case 1:
				return (FragmentServiceCreditPatterns) target;
			case 2:
				// Delegation means that a supplier with index 2 wrapping a supplier with index 3
				// returns that inner supplier's target.
				return ((FragmentServiceSupplier) target).invoke();
			case 3:
				return (FragmentServiceCreditPreProposals) target;
			case 4:
				return ((FragmentServiceSupplier) target).invoke();
			case 5:
				return (FragmentServiceCreditProducts) target;
			case 6:
				return ((FragmentServiceSupplier) target).invoke();
			case 7:
				return (FragmentServiceCreditPropertyData) target;
			case 8:
				return ((FragmentServiceSupplier) target).invoke();
			case 9:
				return (FragmentServiceCreditProposalSet) target;
			case 10:
				return ((FragmentServiceSupplier) target).invoke();
			case 11:
				return (FragmentServiceCreditSet) target;
			case 12:
				return ((FragmentServiceSupplier) target).invoke();
			case 13:
				return (FragmentServiceDahkSearch) target;
			case 14:
				return ((FragmentServiceSupplier) target).invoke();
			case 15:
				return (FragmentServiceDepositCreate) target;
			case 16:
				return ((FragmentServiceSupplier) target).invoke();
			case 17:
				return (FragmentServiceDepositDecrease) target;
			case 18:
				return ((FragmentServiceSupplier) target).invoke();
			case 19:
				return (FragmentServiceDepositDestroy) target;
			case 20:
				return ((FragmentServiceSupplier) target).invoke();
			case 21:
				return (FragmentServiceDepositExtend) target;
			case 22:
				return ((FragmentServiceSupplier) target).invoke();
			case 23:
				return (FragmentServiceDepositIncrease) target;
			case 24:
				return ((FragmentServiceSupplier) target).invoke();
			case 25:
				return (FragmentServiceDepositPatterns) target;
			case 26:
				return ((FragmentServiceSupplier) target).invoke();
			case 27:
				return (FragmentServiceGetFastTransfer) target;
			case 28:
				return ((FragmentServiceSupplier) target).invoke();
			default:
				return (FragmentServiceGetLoan) target;
		}
	}
}
