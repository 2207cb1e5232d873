/*
 * Lets the user review contact details (email, country code with flag, contact) and a consent
 * toggle before moving on to FragmentMasterContractSubmit, or put the step off with a remind-later
 * button. On view creation the request parameters are seeded from the preferences and AppState,
 * listeners are attached, and the view model's loading flag is observed to drive the activity's
 * loading indicator. Remind-later raises loading, waits one second, sends a user-settings request
 * through the view model and, when the response arrives, clears loading, shows any error and
 * leaves the screen. Two origin flags set by the caller decide how each exit navigates.
 */
package am.ardshin.mobile.modern.ui.fragment.other.mastercontract;

import unnamed.FunctionObserver;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KClass;
import androidx.lifecycle.LiveData;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.data.model.mastercontract.MasterContractRequest;
import am.ardshin.mobile.modern.data.model.settings.UserSettingsRequest;
import am.ardshin.mobile.modern.data.model.settings.UserSettingsResponse;
import am.ardshin.mobile.modern.ui.activity.MainActivity;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentDashboard;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XEditTextSelectIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import am.ardshin.mobile.modern.ui.vm.MasterContractViewModel;
import am.ardshin.mobile.modern.util.DTM;
import am.ardshin.mobile.modern.util.ExtensionsKt;
import am.ardshin.mobile.modern.util.PreferenceManager;
import am.ardshin.mobile.modern.util.XCountry;
import am.ardshin.mobile.modern.util.XMessage;
import am.ardshin.mobile.modern.util.XTimer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import unnamed.AppState;
import unnamed.BackPressListener;
import unnamed.CallbackAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import unnamed.MasterContractClickListener;
import unnamed.ContractResultHandler;
import unnamed.DeferredAction;
import unnamed.FragmentMasterContractBinding;
import unnamed.FragmentMasterContractCompanion;
import unnamed.FragmentNavigator;
import unnamed.FragmentViewModelFactory;
import kotlin.LazyKt;
import unnamed.LazyOwnerProvider;
import unnamed.LoadingDialogHost;
import unnamed.NavBarHost;
import unnamed.OwnerProvider;
import unnamed.UnitValue;
import androidx.lifecycle.LifecycleOwner;

/**
 * As a BackPressListener it reports the card-ordering flag to the host when back is pressed.
 */
public final class FragmentMasterContract extends Hilt_FragmentMasterContract implements BackPressListener {
    public static final FragmentMasterContractCompanion Companion = new FragmentMasterContractCompanion();
    private FragmentMasterContractBinding _binding;
    public XCountry xCountry;
    /**
     * Set through setFromCardOrdering before the fragment is shown. When true, next replaces the
     * last fragment, onBackPressed returns true, and remind-later leaves through the back
     * dispatcher.
     */
    private boolean mFromCardOrdering;
    /**
     * Set through setIsFromDashboard; it is forwarded to the submit screen and, like
     * mFromCardOrdering, makes remind-later go back instead of reloading the dashboard.
     */
    private boolean mIsFromDashboard;
    private boolean useBlackStatusBarIcons = true;
    /**
     * Read only through getMViewModel. The owner lookup behind it is built lazily with
     * LazyThreadSafetyMode.NONE, which does no synchronization, so access belongs on the main thread.
     */
    private final Lazy mViewModel$delegate;
    /**
     * Collects the client id, country code, country, contact and contact type across initViews and
     * goToNextPage, then is handed whole to the submit screen.
     */
    private MasterContractRequest mMasterContractParams;
    private Boolean[] mChecks;

    public FragmentMasterContract() {
        super();
        OwnerProvider fragmentProducer = new OwnerProvider(this, 23);
        OwnerProvider ownerProducer = new OwnerProvider(fragmentProducer, 24);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MasterContractViewModel.class);
        LazyOwnerProvider storeProducer = new LazyOwnerProvider(owner, 24);
        LazyOwnerProvider extrasProducer = new LazyOwnerProvider(owner, 25);
        FragmentViewModelFactory factoryProducer = new FragmentViewModelFactory(this, owner, 25);
        mViewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Starts empty; initViews and goToNextPage fill its fields in.
        mMasterContractParams = new MasterContractRequest(null, null, null, null, null, 31, null);
        Boolean[] checks = new Boolean[4];
        Boolean unchecked = Boolean.FALSE;
        checks[0] = unchecked;
        checks[1] = unchecked;
        checks[2] = unchecked;
        checks[3] = unchecked;
        mChecks = checks;
    }

    /**
     * Static bridges from listener objects to the private lambdas, one per event: next click,
     * consent change, settings response, loading change, remind click and remind delay.
     */
    public static void onNextClicked(FragmentMasterContract fragmentMasterContract, View view) {
        initViews$lambda$3(fragmentMasterContract, view);
    }

    public static void onConsentChanged(FragmentMasterContract fragmentMasterContract) {
        initViews$lambda$1(fragmentMasterContract);
    }

    public static UnitValue onSettingsResponse(FragmentMasterContract fragmentMasterContract, UserSettingsResponse userSettingsResponse) {
        return remindMeLater$lambda$5$lambda$4(fragmentMasterContract, userSettingsResponse);
    }

    public static UnitValue onLoadingChanged(FragmentMasterContract fragmentMasterContract, Boolean bool) {
        return initViews$lambda$0(fragmentMasterContract, bool);
    }

    public static void onRemindClicked(FragmentMasterContract fragmentMasterContract, View view) {
        initViews$lambda$2(fragmentMasterContract, view);
    }

    public static void onRemindDelayElapsed(FragmentMasterContract fragmentMasterContract, UserSettingsRequest userSettingsRequest) {
        remindMeLater$lambda$5(fragmentMasterContract, userSettingsRequest);
    }

    @Override
    public boolean getUseBlackStatusBarIcons() {
        return this.useBlackStatusBarIcons;
    }

    /**
     * Throws a NullPointerException if called before onCreateView has assigned the binding.
     */
    private final FragmentMasterContractBinding getBinding() {
        FragmentMasterContractBinding fragmentMasterContractBinding = this._binding;
        Objects.requireNonNull(fragmentMasterContractBinding);
        return fragmentMasterContractBinding;
    }

    /**
     * All view-model access goes through here; isLoading and set are both called on the instance
     * returned.
     */
    private final MasterContractViewModel getMViewModel() {
        return (MasterContractViewModel) mViewModel$delegate.getValue();
    }

    /**
     * The result is the card-ordering flag alone, so it is false in the dashboard and default
     * flows.
     */
    @Override
    public boolean onBackPressed() {
        return this.mFromCardOrdering;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this._binding = (FragmentMasterContractBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_master_contract, container, false, null);
        setStatusBarPaddingView(getBinding().statusBarPadding);
        return getBinding().root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        // Reloads the email on every resume, so a value changed elsewhere shows when the user
        // returns. It throws if App.mPreferenceManager has not been set.
        super.onResume();
        XEditText xEditText = getBinding().emailEdit;
        PreferenceManager preferenceManager = App.mPreferenceManager;
        if (preferenceManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPreferenceManager");
            throw null;
        }
        xEditText.setText(preferenceManager.getEmail());
        ((NavBarHost) requireActivity()).showNavBar(false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Here the cast is guarded by instanceof, unlike onResume, which casts without a check.
        if (requireActivity() instanceof NavBarHost) {
            ((NavBarHost) requireActivity()).showNavBar(false);
        }
        initViews();
    }

    /**
     * Must run after onCreateView, because it reads the binding, and while attached, because it
     * needs the activity and context.
     */
    private final void initViews() {
        FragmentMasterContractBinding binding = getBinding();
        PreferenceManager preferenceManager = App.mPreferenceManager;
        if (preferenceManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPreferenceManager");
            throw null;
        }
        // The client id is read once, at view creation; a later change in preferences does not
        // reach this request.
        this.mMasterContractParams.setClientId(preferenceManager.getClientId());
        LiveData loading = getMViewModel().isLoading();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The observer is tied to the view lifecycle, so it stops with the view and is added again
        // when the view is recreated and initViews runs again.
        loading.observe(viewLifecycleOwner, new FunctionObserver(new ContractResultHandler(this, 0), 24));
        XSubmitButton xSubmitButton = binding.remindButton;

        DTM dtm = DTM.INSTANCE;
        Context requireContext = requireContext();
        xSubmitButton.setActiveColor(dtm.getColorResource(requireContext, "primary_by_style"));
        XSubmitButton xSubmitButton2 = binding.remindButton;
        Context requireContext2 = requireContext();
        xSubmitButton2.setActiveBg(dtm.getDrawableResource(requireContext2, "dialog_button_white_bg"));
        XEditText xEditText = binding.emailEdit;
        PreferenceManager preferenceManager2 = App.mPreferenceManager;
        if (preferenceManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPreferenceManager");
            throw null;
        }
        xEditText.setText(preferenceManager2.getEmail());
        XEditTextSelectIcon xEditTextSelectIcon = binding.countryEdit;
        // The icon text is the flag emoji, a space, then the code, for example code "+1" gives
        // "<flag> +1".
        String flagEmoji = ExtensionsKt.toFlagEmoji(AppState.getCountry());
        xEditTextSelectIcon.setIcon(flagEmoji + " " + AppState.getCountryCode());
        XEditTextSelectIcon xEditTextSelectIcon2 = binding.countryEdit;
        String contact = AppState.getContact();
        // A null contact is shown as empty text, but the request below still receives the raw
        // contact, which may be null.
        if (contact == null) {
            contact = "";
        }
        xEditTextSelectIcon2.setText(contact);
        this.mMasterContractParams.setCntcode(AppState.getCountryCode());
        this.mMasterContractParams.setCountry(AppState.getCountry());
        this.mMasterContractParams.setContact(AppState.getContact());
        binding.consentView.setChangeListener(new CallbackAction(this, 20));
        binding.consentView.setChecked(true);
        binding.remindButton.setOnClickListener(new MasterContractClickListener(this, 0));
        binding.nextButton.setOnClickListener(new MasterContractClickListener(this, 1));
    }

    /**
     * Forwards each loading value to the activity's indicator with a fixed message; the cast
     * requires the activity to implement LoadingDialogHost.
     */
    private static final UnitValue initViews$lambda$0(FragmentMasterContract fragmentMasterContract, Boolean bool) {
        LoadingDialogHost loadingIndicator = (LoadingDialogHost) fragmentMasterContract.requireActivity();
        loadingIndicator.show(bool, fragmentMasterContract.getString(R.string.init_views_199));
        return UnitValue.INSTANCE;
    }

    private static final void initViews$lambda$1(FragmentMasterContract fragmentMasterContract) {
        fragmentMasterContract.enableSubmitButton();
    }

    private static final void initViews$lambda$2(FragmentMasterContract fragmentMasterContract, View it) {
        fragmentMasterContract.remindMeLater();
    }

    private static final void initViews$lambda$3(FragmentMasterContract fragmentMasterContract, View it) {
        fragmentMasterContract.goToNextPage();
    }

    /**
     * Loading is raised before the one-second wait, so the indicator covers the delay as well as
     * the request. The request is built at click time, so it carries the client id stored at that
     * moment.
     */
    private final void remindMeLater() {
        getMViewModel().isLoading().setValue(Boolean.TRUE);
        UserSettingsRequest userSettingsRequest = new UserSettingsRequest();
        PreferenceManager preferenceManager = App.mPreferenceManager;
        if (preferenceManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPreferenceManager");
            throw null;
        }
        userSettingsRequest.setClientId(preferenceManager.getClientId());
        userSettingsRequest.setDataKey("MSCONTBTN");
        userSettingsRequest.setData("1");
        new XTimer().run(1000L, new DeferredAction(13, this, userSettingsRequest));
    }

    /**
     * Runs when the delay ends. It observes whatever set returns for this request, tied to the
     * view lifecycle.
     */
    private static final void remindMeLater$lambda$5(FragmentMasterContract fragmentMasterContract, UserSettingsRequest userSettingsRequest) {
        if (fragmentMasterContract.getView() == null) {
            fragmentMasterContract.getMViewModel().isLoading().setValue(Boolean.FALSE);
            return;
        }
        LiveData settings = fragmentMasterContract.getMViewModel().set(userSettingsRequest);
        LifecycleOwner viewLifecycleOwner = fragmentMasterContract.getViewLifecycleOwner();
        ContractResultHandler responseHandler = new ContractResultHandler(fragmentMasterContract, 1);
        settings.observe(viewLifecycleOwner, new FunctionObserver(responseHandler, 24));
    }

    /**
     * Loading is always cleared first. Only an error code equal to "0" counts as success; a null
     * response or any other code shows a toast with the response's error text, or a fallback
     * string resource when that text is null.
     */
    private static final UnitValue remindMeLater$lambda$5$lambda$4(FragmentMasterContract fragmentMasterContract, UserSettingsResponse userSettingsResponse) {
        fragmentMasterContract.getMViewModel().isLoading().setValue(Boolean.FALSE);
        if (!Intrinsics.areEqual(userSettingsResponse != null ? userSettingsResponse.getErrorCode() : null, "0")) {
            XMessage xMessage = fragmentMasterContract.getXMessage();
            Context requireContext = fragmentMasterContract.requireContext();
            String errorText = userSettingsResponse != null ? userSettingsResponse.getErrorText() : null;
            if (errorText == null) {
                errorText = fragmentMasterContract.getString(R.string.error_text_5e8);
            }
            xMessage.showToast(requireContext, errorText);
        }
        // Navigation happens whether or not the request succeeded. From card ordering or the
        // dashboard the screen is popped through the back dispatcher; otherwise the stack is
        // cleared and a new dashboard is loaded. Exceptions here, such as a host that is not
        // MainActivity, are discarded.
        try {
            if (fragmentMasterContract.mFromCardOrdering || fragmentMasterContract.mIsFromDashboard) {
                fragmentMasterContract.requireActivity().getOnBackPressedDispatcher().onBackPressed();
            } else {
                MainActivity mainActivity = (MainActivity) fragmentMasterContract.requireActivity();
                mainActivity.clearFragmentStack();
                MainActivity mainActivity2 = (MainActivity) fragmentMasterContract.requireActivity();
                mainActivity2.loadFragment(new FragmentDashboard(), "FragmentDashboard");
            }
        } catch (Exception ignored) {
        }
        return UnitValue.INSTANCE;
    }

    private final void goToNextPage() {
        this.mMasterContractParams.setContactType(getBinding().consentView.isEnabled() ? "1" : "0");
        // The submit screen gets the same origin flags and the same params object, not a copy made
        // here.
        FragmentMasterContractSubmit fragmentMasterContractSubmit = new FragmentMasterContractSubmit();
        fragmentMasterContractSubmit.setFromCardOrdering(this.mFromCardOrdering);
        fragmentMasterContractSubmit.setFromDashboard(this.mIsFromDashboard);
        fragmentMasterContractSubmit.setParams(this.mMasterContractParams);
        // The card-ordering flow uses replaceLastFragment and the other flows use replaceFragment;
        // both require the host to implement FragmentNavigator.
        if (this.mFromCardOrdering) {
            FragmentNavigator fragmentRouter = (FragmentNavigator) requireActivity();
            fragmentRouter.replaceLastFragment(fragmentMasterContractSubmit, "FragmentMasterContractSubmit");
        } else {
            FragmentNavigator fragmentRouter2 = (FragmentNavigator) requireActivity();
            fragmentRouter2.replaceFragment(fragmentMasterContractSubmit, "FragmentMasterContractSubmit");
        }
    }

    private final void enableSubmitButton() {
        // Next is enabled exactly when the consent checkbox is checked, and this is re-evaluated
        // on each consent change.
        getBinding().nextButton.setEnabled(getBinding().consentView.checkBox.isChecked());
    }

    /**
     * Must be called before the fragment is shown. The value is not put in the arguments, so a
     * fragment recreated through the no-argument constructor starts with false.
     */
    public final void setFromCardOrdering(boolean mFromCardOrdering) {
        this.mFromCardOrdering = mFromCardOrdering;
    }

    /**
     * Same rule as setFromCardOrdering: it must be set before showing, and a recreated fragment
     * starts with false.
     */
    public final void setIsFromDashboard(boolean mIsFromDashboard) {
        this.mIsFromDashboard = mIsFromDashboard;
    }
}
