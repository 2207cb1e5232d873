/*
 * Shows a pension account page: identity fields and a balance taken from an AmpisResponse, plus
 * three text views with clickable, underlined links. The view model comes from a lazy delegate
 * built in the constructor and is first resolved in onViewCreated, where a loading observer
 * toggles the loading view. initViews then sets up the links and calls obtainData, which launches
 * a PensionDataLoader coroutine in the view lifecycle scope, and setData fills the fields from a
 * response. The navigation bar is hidden on every resume.
 */
package am.ardshin.mobile.modern.ui.fragment.other;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KClass;
import androidx.lifecycle.LiveData;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.pension.AmpisResponse;
import am.ardshin.mobile.modern.ui.vm.PensionAccountViewModel;
import am.ardshin.mobile.modern.util.ExtensionsKt;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Reflection;
import unnamed.CommonUtils2;
import unnamed.CoroutineHelpers;
import unnamed.DelegateProducer;
import unnamed.FragmentLambda;
import unnamed.FragmentViewModelFactoryLambda;
import unnamed.FunctionObserver;
import kotlin.LazyKt;
import unnamed.LazyProducer;
import unnamed.NavBarHost;
import unnamed.PensionAccountBinding;
import unnamed.PensionAccountCompanion;
import unnamed.PensionAccountListener;
import unnamed.PensionDataLoader;
import unnamed.UnitValue;
import androidx.lifecycle.LifecycleOwner;

public final class FragmentPensionAccount extends Hilt_FragmentPensionAccount {
    public static final PensionAccountCompanion Companion = new PensionAccountCompanion();
    private PensionAccountBinding _binding;
    private boolean useBlackStatusBarIcons = true;
    /**
     * Resolved on the first getMPensionAccountViewModel call, not at construction.
     */
    private final Lazy pensionAccountViewModelDelegate;

    public FragmentPensionAccount() {
        super();
        // Lazily resolved view model scoped to this fragment.
        LazyProducer ownerProducer = new LazyProducer(this, 3);
        // The store owner is computed once and shared by the store, extras and factory producers,
        // so all three refer to the same owner.
        LazyProducer storeOwnerProducer = new LazyProducer(ownerProducer, 4);
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PensionAccountViewModel.class);
        DelegateProducer storeProducer = new DelegateProducer(storeOwner, 4);
        DelegateProducer extrasProducer = new DelegateProducer(storeOwner, 5);
        FragmentViewModelFactoryLambda factoryProducer = new FragmentViewModelFactoryLambda(this, storeOwner, 0);
        pensionAccountViewModelDelegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Returns the field unchecked; it is assigned in onCreateView and nothing here clears it, so
     * use it only after that point.
     */
    private final PensionAccountBinding getBinding() {
        return this._binding;
    }

    public final PensionAccountViewModel getMPensionAccountViewModel() {
        return (PensionAccountViewModel) this.pensionAccountViewModelDelegate.getValue();
    }

    private final void initViews() {
        // LinkMovementMethod makes link spans in these texts respond to taps; without it they
        // would render but not open.
        getBinding().tvFeesApply.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().tvMinutesOfMeeting.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().tvFormsRequired.setMovementMethod(LinkMovementMethod.getInstance());
        TextView tvFeesApply = getBinding().tvFeesApply;
        ExtensionsKt.underline(tvFeesApply);
        TextView tvMinutesOfMeeting = getBinding().tvMinutesOfMeeting;
        ExtensionsKt.underline(tvMinutesOfMeeting);
        TextView tvFormsRequired = getBinding().tvFormsRequired;
        ExtensionsKt.underline(tvFormsRequired);
        // A second back listener is set here, after the one in onViewCreated; both bridge paths
        // dispatch the activity's back press, so either leads to the same behavior.
        getBinding().toolbar.setOnBackPressedListener(new PensionAccountListener(this, 1));
        obtainData();
    }

    private static final void initViews$lambda$2(FragmentPensionAccount fragmentPensionAccount) {
        fragmentPensionAccount.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    // Invoked by the loading-state observer.
    public static UnitValue handleLoading(FragmentPensionAccount fragmentPensionAccount, Boolean bool) {
        return onViewCreated$lambda$1(fragmentPensionAccount, bool);
    }

    // Invoked by the back listener set in onViewCreated.
    public static void handleViewCreatedBack(FragmentPensionAccount fragmentPensionAccount) {
        onViewCreated$lambda$0(fragmentPensionAccount);
    }

    // Invoked by the back listener set in initViews.
    public static void handleInitViewsBack(FragmentPensionAccount fragmentPensionAccount) {
        initViews$lambda$2(fragmentPensionAccount);
    }

    private final void obtainData() {
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The coroutine runs in the scope taken from the view lifecycle owner, so it is bound to
        // the view rather than to the fragment instance.
        CoroutineHelpers.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, new PensionDataLoader(this, null), 3);
    }

    private static final void onViewCreated$lambda$0(FragmentPensionAccount fragmentPensionAccount) {
        fragmentPensionAccount.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    private static final UnitValue onViewCreated$lambda$1(FragmentPensionAccount fragmentPensionAccount, Boolean bool) {
        // 0 is View.VISIBLE and 8 is View.GONE, so the loading view takes no space when hidden;
        // the Boolean is unboxed and must not be null.
        fragmentPensionAccount.getBinding().loadingView.setVisibility(bool.booleanValue() ? 0 : 8);
        return UnitValue.INSTANCE;
    }

    public final void setData(AmpisResponse ampisResponse) {
        getBinding().tvPsn.setText(ampisResponse.getPsn());
        TextView tvCustomerName = getBinding().tvCustomerName;
        // The name is built from the first name, a single space and the last name; for first "A"
        // and last "B" the pieces passed are "A", " " and "B".
        CommonUtils2.setTextConcat(ampisResponse.getFirstName(), " ", ampisResponse.getLastName(), tvCustomerName);
        getBinding().tvBirthDate.setText(ampisResponse.getBirthDate());
        getBinding().tvBalance.setText(ampisResponse.getBalance());
    }

    @Override
    public boolean getUseBlackStatusBarIcons() {
        return this.useBlackStatusBarIcons;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        this._binding = (PensionAccountBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_pension_account, viewGroup, false, null);
        return getBinding().root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden on every resume, not just once, so coming back to this page from another screen
        // hides the bar again; the cast requires NavBarHost.
        FragmentActivity requireActivity = requireActivity();
        ((NavBarHost) requireActivity).showNavBar(false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Status-bar padding is applied here rather than in onCreateView, unlike the other
        // fragments in this package.
        setStatusBarPaddingView(getBinding().toolbar);
        getBinding().toolbar.setOnBackPressedListener(new PensionAccountListener(this, 0));
        // The loading observer is registered with the view lifecycle owner before initViews starts
        // loading, so it is already in place when the loader runs.
        LiveData loading = getMPensionAccountViewModel().isLoading();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        FragmentLambda loadingCallback = new FragmentLambda(this, 8);
        loading.observe(viewLifecycleOwner, new FunctionObserver(loadingCallback, 3));
        initViews();
    }

    public static UnitValue onStateChanged(FragmentPensionAccount fragmentPensionAccount, Boolean bool) {
        return handleLoading(fragmentPensionAccount, bool);
    }
}
