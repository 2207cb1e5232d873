/*
 * Runs the pension-fund change screen, which has a fund list in rcvList backed by
 * PensionFundAdapter, a submit button and a pin-code step. After the views are set up, initData
 * starts PensionFundLoader. Picking a fund stores it in mSelectedFund and enables submit. A click
 * bridge opens the pin-code step with openPinCode(false, false), and the pin and card id it
 * returns go to PensionFundChangeCoroutine through makePayment. The view model's loading flag
 * drives the activity's please-wait dialog, and all view access goes through _binding, which is
 * only valid between onCreateView and onDestroyView.
 */
package am.ardshin.mobile.modern.ui.fragment.other;

import androidx.lifecycle.ViewModelLazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.mobileservice.Diction;
import am.ardshin.mobile.modern.ui.vm.PensionFundChangeViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.FragmentClickListener;
import unnamed.FragmentViewModelFactoryLambda;
import unnamed.FundChangeBinding;
import unnamed.FundChangeCallback;
import unnamed.FundChangeCompanion;
import unnamed.FundChangeListener;
import unnamed.FunctionObserver;
import unnamed.LoadingDialogHost;
import unnamed.NavBarHost;
import unnamed.OwnerProducerLambda;
import unnamed.OwnerStoreLambda;
import unnamed.PensionFundAdapter;
import unnamed.PensionFundChangeCoroutine;
import unnamed.PensionFundLoader;
import unnamed.UnitValue;
import unnamed.bx4;
import unnamed.g25;
import kotlin.jvm.internal.Reflection;
import unnamed.vz4;

public final class FragmentPensionFundChange extends Hilt_FragmentPensionFundChange {
    public static final FundChangeCompanion Companion = new FundChangeCompanion();
    private final Lazy viewModelDelegate;
    private FundChangeBinding _binding;
    /**
     * Null until initViews runs, and replaced with a new instance each time the view is created
     * again.
     */
    public PensionFundAdapter mAdapter;
    /**
     * Null until the user picks a fund. Within this class only initViews$lambda$2 writes it, and
     * it is not reset when the view is destroyed.
     */
    public Diction mSelectedFund;

    public FragmentPensionFundChange() {
        Lazy lazyViewModel = bx4.u(LazyThreadSafetyMode.NONE,
                new OwnerProducerLambda(new OwnerProducerLambda(this, 7), 8));
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PensionFundChangeViewModel.class),
                new OwnerStoreLambda(lazyViewModel, 8),
                new FragmentViewModelFactoryLambda(this, lazyViewModel, 2),
                new OwnerStoreLambda(lazyViewModel, 9)
        );
    }

    // Entry points used by the listener classes
    public static UnitValue onFundSelected(FragmentPensionFundChange fragment, Diction fund) {
        return initViews$lambda$2(fragment, fund);
    }

    public static UnitValue onFundLoadingStateChanged(FragmentPensionFundChange fragment, Boolean isLoading) {
        return initViews$lambda$1(fragment, isLoading);
    }

    public static void handleFundBackNavigation(FragmentPensionFundChange fragment) {
        initViews$lambda$0(fragment);
    }

    public static void onFundPinCodeClicked(FragmentPensionFundChange fragment, View view) {
        initViews$lambda$3(fragment, view);
    }

    public static void onPaymentConfirmed(FragmentPensionFundChange fragment, String pinCode, String cardId) {
        initViews$lambda$4(fragment, pinCode, cardId);
    }

    private final FundChangeBinding getBinding() {
        return this._binding;
    }

    public final PensionFundChangeViewModel getViewModel() {
        return (PensionFundChangeViewModel) this.viewModelDelegate.getValue();
    }

    private void initData() {
        // Unlike makePayment, this scope comes from vz4.x(this), the fragment itself, not its view
        // lifecycle owner.
        vz4.N(vz4.x(this), null, new PensionFundLoader(this, null), 3);
    }

    private void initViews() {
        getBinding().toolbar.setOnBackPressedListener(new FundChangeListener(this));
        String title = getString(R.string.pension_op_name_change_pension_fund);
        setMTitle(title);
        getViewModel().isLoading().e(getViewLifecycleOwner(), new FunctionObserver(
                new FundChangeCallback(this, 0), 5));
        // The adapter gets its own FundChangeCallback, separate by index from the one used for the
        // loading observer above.
        this.mAdapter = new PensionFundAdapter(requireContext(), new FundChangeCallback(this, 1));
        // Fails early when the fragment is no longer attached
        requireContext();
        getBinding().rcvList.setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView rcvList = getBinding().rcvList;
        rcvList.setAdapter(this.mAdapter);
        getBinding().submitButton.setOnClickListener(new FragmentClickListener(this, 21));
        setPinCodeListener(new FundChangeListener(this));
    }

    private static void initViews$lambda$0(FragmentPensionFundChange fragment) {
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    private static UnitValue initViews$lambda$1(FragmentPensionFundChange fragment, Boolean isLoading) {
        ((LoadingDialogHost) fragment.requireActivity()).show(isLoading, fragment.getString(R.string.please_wait));
        return UnitValue.INSTANCE;
    }

    private static UnitValue initViews$lambda$2(FragmentPensionFundChange fragment, Diction fund) {
        // Each pick overwrites the one before. Submit stays enabled from the first pick on,
        // because nothing here disables it again.
        fragment.mSelectedFund = fund;
        fragment.getBinding().submitButton.setEnabled(true);
        return UnitValue.INSTANCE;
    }

    private static void initViews$lambda$3(FragmentPensionFundChange fragment, View view) {
        fragment.openPinCode(false, false);
    }

    private static void initViews$lambda$4(FragmentPensionFundChange fragment, String pinCode, String cardId) {
        fragment.makePayment(pinCode, cardId);
    }

    private void makePayment(String pinCode, String cardId) {
        // PensionFundChangeCoroutine gets the fragment, pin and card id; its scope comes from the
        // view lifecycle owner, unlike the one in initData.
        vz4.N(vz4.x(getViewLifecycleOwner()), null, new PensionFundChangeCoroutine(this, pinCode, cardId, null), 3);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this._binding = (FundChangeBinding) g25.c(inflater, R.layout.fragment_pension_fund_change, container, false, null);
        return getBinding().c;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the binding is cleared; mAdapter and mSelectedFund stay on the fragment instance.
        this._binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((NavBarHost) requireActivity()).showNavBar(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((NavBarHost) requireActivity()).showNavBar(true);

        // initViews must come first so that mAdapter, the list and the loading observer exist
        // before PensionFundLoader starts.
        initViews();
        initData();
    }
}
