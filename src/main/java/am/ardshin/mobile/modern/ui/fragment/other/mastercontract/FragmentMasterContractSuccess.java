/*
 * Final confirmation screen of the master-contract flow; the close button and the header back
 * action both lead to closePage. closePage picks a route from two flags the caller sets before
 * showing. Card ordering pops the screen through the back dispatcher. Dashboard clears the stack,
 * loads the dashboard and opens the debit-card service on top. Otherwise the stack is cleared and
 * only the dashboard is loaded. The layout is inflated in onCreateView, and the navigation bar is
 * hidden on each resume.
 */
package am.ardshin.mobile.modern.ui.fragment.other.mastercontract;

import androidx.databinding.DataBindingUtil;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.activity.MainActivity;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentDashboard;
import am.ardshin.mobile.modern.ui.fragment.services.card.FragmentServiceOpenDebitCard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import unnamed.CallbackAction;
import unnamed.ClickAction;
import unnamed.FragmentMasterContractSuccessBinding;
import unnamed.FragmentMasterContractSuccessCompanion;
import unnamed.FragmentNavigator;
import unnamed.NavBarHost;

public final class FragmentMasterContractSuccess extends Hilt_FragmentMasterContractSuccess {
    public static final FragmentMasterContractSuccessCompanion Companion = new FragmentMasterContractSuccessCompanion();
    private FragmentMasterContractSuccessBinding _binding;
    private boolean mFromCardOrdering;
    private boolean mFromDashboard;
    private boolean useBlackStatusBarIcons = true;

    public FragmentMasterContractSuccess() {
        super();
    }

    /**
     * Static bridges used by the back-action and close listeners; both end in closePage, so the
     * two exits always behave the same.
     */
    public static void onHeaderBackPressed(FragmentMasterContractSuccess fragmentMasterContractSuccess) {
        initViews$lambda$0(fragmentMasterContractSuccess);
    }

    public static void onCloseClicked(FragmentMasterContractSuccess fragmentMasterContractSuccess, View view) {
        initViews$lambda$1(fragmentMasterContractSuccess, view);
    }

    @Override
    public boolean getUseBlackStatusBarIcons() {
        return this.useBlackStatusBarIcons;
    }

    /**
     * Throws a NullPointerException if called before onCreateView has assigned the binding.
     */
    private final FragmentMasterContractSuccessBinding getBinding() {
        FragmentMasterContractSuccessBinding fragmentMasterContractSuccessBinding = this._binding;
        Objects.requireNonNull(fragmentMasterContractSuccessBinding);
        return fragmentMasterContractSuccessBinding;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this._binding = (FragmentMasterContractSuccessBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_master_contract_success, container, false, null);
        setStatusBarPaddingView(getBinding().statusBarPadding);
        return getBinding().root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        ((NavBarHost) requireActivity()).showNavBar(false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private final void initViews() {
        FragmentMasterContractSuccessBinding binding = getBinding();
        // Must run after onCreateView, since the binding supplies both views that take listeners.
        binding.statusBarPadding.setOnBackPressedListener(new CallbackAction(this, 21));
        binding.closeButton.setOnClickListener(new ClickAction(this, 18));
    }

    private static final void initViews$lambda$0(FragmentMasterContractSuccess fragmentMasterContractSuccess) {
        fragmentMasterContractSuccess.closePage();
    }

    private static final void initViews$lambda$1(FragmentMasterContractSuccess fragmentMasterContractSuccess, View it) {
        fragmentMasterContractSuccess.closePage();
    }

    private final void closePage() {
        // Card ordering wins when both flags are set: the early return skips both dashboard
        // branches.
        if (this.mFromCardOrdering) {
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        // Order matters: the stack is cleared, the dashboard is loaded as the base, and only then
        // is the debit-card service put in place through FragmentNavigator, so it opens after the
        // dashboard.
        if (this.mFromDashboard) {
            ((MainActivity) requireActivity()).clearFragmentStack();
            ((MainActivity) requireActivity()).loadFragment(new FragmentDashboard(), "FragmentDashboard");
            ((FragmentNavigator) requireActivity()).replaceFragment(new FragmentServiceOpenDebitCard(), "FragmentServiceOpenDebitCard");
        } else {
            ((MainActivity) requireActivity()).clearFragmentStack();
            ((MainActivity) requireActivity()).loadFragment(new FragmentDashboard(), "FragmentDashboard");
        }
    }

    /**
     * Both setters must be called before the fragment is shown; the values are not saved in the
     * arguments, so a recreated fragment starts with both false and closes to the plain dashboard.
     */
    public final void setFromCardOrdering(boolean mFromCardOrdering) {
        this.mFromCardOrdering = mFromCardOrdering;
    }

    public final void setFromDashboard(boolean mFromDashboard) {
        this.mFromDashboard = mFromDashboard;
    }
}
