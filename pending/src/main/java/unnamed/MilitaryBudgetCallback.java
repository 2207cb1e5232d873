/*
 * Routes four kinds of results to a FragmentServiceMilitaryBudget through one function object,
 * choosing the static handler by index.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import am.ardshin.mobile.modern.data.model.budget.MilitaryAccountsResponse;
import am.ardshin.mobile.modern.data.model.refnumoperation.ServiceDocResponse;
import am.ardshin.mobile.modern.ui.fragment.services.budget.FragmentServiceMilitaryBudget;

public final class MilitaryBudgetCallback implements Function1 {

    public final int index;

    public final FragmentServiceMilitaryBudget fragment;

    public MilitaryBudgetCallback(FragmentServiceMilitaryBudget fragmentServiceMilitaryBudget, int n) {
        this.index = n;
        this.fragment = fragmentServiceMilitaryBudget;
    }

    /**
     * Each case casts obj to the type its handler expects, so a value of the wrong type fails with
     * ClassCastException. Index 0 takes a reference-number response, 1 takes loaded accounts, 2
     * takes a count, and 3 or any other index takes a loading flag.
     */
    @Override
    public final Object invoke(Object obj) {
        int n = this.index;
        FragmentServiceMilitaryBudget fragmentServiceMilitaryBudget = this.fragment;
        switch (n) {
            case 0:
                return FragmentServiceMilitaryBudget.onRefNumResponse(fragmentServiceMilitaryBudget, (ServiceDocResponse) obj);
            case 1:
                return FragmentServiceMilitaryBudget.onAccountsLoaded(fragmentServiceMilitaryBudget, (MilitaryAccountsResponse) obj);
            case 2:
                return FragmentServiceMilitaryBudget.onLoadCountReached(fragmentServiceMilitaryBudget, (Integer) obj);
            default:
                return FragmentServiceMilitaryBudget.onLoadingChanged(fragmentServiceMilitaryBudget, (Boolean) obj);
        }
    }
}
