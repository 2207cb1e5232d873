/*
 * One callback class that serves five FragmentGoal handlers, chosen by the callbackId fixed at
 * construction. invoke casts its argument to the type that handler expects and forwards it
 * together with the fragment, returning the handler's result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import am.ardshin.mobile.modern.data.model.account.ClientAccountResponse;
import am.ardshin.mobile.modern.data.model.deposit.ClientDepositResponse;
import am.ardshin.mobile.modern.data.model.goal.GoalResponse;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentGoal;

public final class GoalCallback implements Function1 {

	public final int callbackId;
	public final FragmentGoal fragment;

	public GoalCallback(FragmentGoal fragment, int callbackId) {
		this.callbackId = callbackId;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object data) {
		int id = this.callbackId;
		// Ids 0 to 3 mean deposit loaded, goal saved, goal deleted and account loaded. Any other
		// id, for example 4, treats the argument as a Boolean loading flag. A mismatched argument
		// type fails at the cast.
		switch(id){
			case 0:
				FragmentGoal clientDepositResponse = this.fragment;
				ClientDepositResponse deposit = (ClientDepositResponse) data;
				return FragmentGoal.onDepositLoaded(clientDepositResponse, deposit);
			case 1:
				FragmentGoal goalResponse = this.fragment;
				GoalResponse savedGoal = (GoalResponse) data;
				return FragmentGoal.onGoalSaved(goalResponse, savedGoal);
			case 2:
				FragmentGoal goalResponse2 = this.fragment;
				GoalResponse deletedGoal = (GoalResponse) data;
				return FragmentGoal.onGoalDeleted(goalResponse2, deletedGoal);
			case 3:
				FragmentGoal goalResponse3 = this.fragment;
				ClientAccountResponse account = (ClientAccountResponse) data;
				return FragmentGoal.onAccountLoaded(goalResponse3, account);
			default:
				FragmentGoal goalResponse4 = this.fragment;
				Boolean loading = (Boolean) data;
				return FragmentGoal.onLoadingChanged(goalResponse4, loading);
		}
	}
}
