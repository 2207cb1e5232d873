/*
 * Runs the pension email-change screen. The fragment inflates its binding, colours the hint block
 * from DTM lookups, and checks the email through PensionEmailChangeViewModel on every text change
 * to enable the submit button and show or hide the error text. Listener classes reach the private
 * lambdas through the public static bridges; these open the pin-code step and then pass the pin
 * and email to SubmitEmailCoroutine. The view model's loading flag drives the activity's
 * please-wait dialog. All view access goes through _binding, which is only set between
 * onCreateView and onDestroyView.
 */
package am.ardshin.mobile.modern.ui.fragment.other;

import androidx.lifecycle.ViewModelLazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.vm.PensionEmailChangeViewModel;
import am.ardshin.mobile.modern.util.DTM;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.EmailChangeBinding;
import unnamed.EmailChangeCompanion;
import unnamed.EmailChangeListener;
import unnamed.FragmentCallback;
import unnamed.FragmentClickListener;
import unnamed.FragmentViewModelFactoryLambda;
import unnamed.FunctionObserver;
import unnamed.LoadingDialogHost;
import unnamed.NavBarHost;
import unnamed.OwnerProducerLambda;
import unnamed.OwnerStoreLambda;
import unnamed.SubmitEmailCoroutine;
import unnamed.UnitValue;
import unnamed.bx4;
import unnamed.g25;
import kotlin.jvm.internal.Reflection;
import unnamed.vz4;

public final class FragmentPensionEmailChange extends Hilt_FragmentPensionEmailChange {
    public static final EmailChangeCompanion Companion = new EmailChangeCompanion();
    /**
     * Built once in the constructor and read through getValue in getViewModel; the three lambdas
     * all share the same lazyViewModel value.
     */
    private final Lazy viewModelDelegate;
    /**
     * Set in onCreateView and cleared in onDestroyView; getBinding returns it unchecked, so any
     * view access outside that window gets null.
     */
    private EmailChangeBinding _binding;

    public FragmentPensionEmailChange() {
        Lazy lazyViewModel = bx4.u(LazyThreadSafetyMode.NONE,
                new OwnerProducerLambda(new OwnerProducerLambda(this, 5), 6));
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PensionEmailChangeViewModel.class),
                new OwnerStoreLambda(lazyViewModel, 6),
                new FragmentViewModelFactoryLambda(this, lazyViewModel, 1),
                new OwnerStoreLambda(lazyViewModel, 7)
        );
    }

    // Entry points used by the listener classes
    public static void onSubmitEmailRequested(FragmentPensionEmailChange fragmentPensionEmailChange, String str, String str2) {
        // Forwards the arguments unchanged. The first string is taken as the pin code and the
        // second as the email, matching the parameter order of submitEmail.
        initViews$lambda$4(fragmentPensionEmailChange, str, str2);
    }

    public static void onOpenPinCodeClicked(FragmentPensionEmailChange fragmentPensionEmailChange, View view) {
        initViews$lambda$3(fragmentPensionEmailChange, view);
    }

    public static UnitValue onLoadingStateChanged(FragmentPensionEmailChange fragmentPensionEmailChange, Boolean bool) {
        return initViews$lambda$1(fragmentPensionEmailChange, bool);
    }

    public static void onEmailTextChanged(FragmentPensionEmailChange fragmentPensionEmailChange) {
        initViews$lambda$2(fragmentPensionEmailChange);
    }

    public static void handleBackNavigation(FragmentPensionEmailChange fragmentPensionEmailChange) {
        initViews$lambda$0(fragmentPensionEmailChange);
    }

    public final EmailChangeBinding getBinding() {
        return this._binding;
    }

    public final PensionEmailChangeViewModel getViewModel() {
        return (PensionEmailChangeViewModel) this.viewModelDelegate.getValue();
    }

    private void initViews() {
        getBinding().toolbar.setOnBackPressedListener(new EmailChangeListener(this));
        String title = getString(R.string.pension_op_name_email_change);
        setMTitle(title);
        getViewModel().isLoading().e(getViewLifecycleOwner(), new FunctionObserver(new FragmentCallback(this, 9), 4));
        // The hint background and colours are looked up by name at runtime through DTM rather than
        // fixed in the layout; SRC_IN keeps the icon's shape and replaces its colour with the
        // primary colour.
        getBinding().hintContainer.setBackgroundResource(DTM.INSTANCE.getDrawableResource(requireContext(), "bg_arca_pay_hint"));
        getBinding().hintIcon.setColorFilter(DTM.INSTANCE.getColor(requireContext(), "primary"), PorterDuff.Mode.SRC_IN);
        getBinding().hintText.setTextColor(DTM.INSTANCE.getColor(requireContext(), "notif_txt_color"));
        getBinding().emailInput.setChangeListener(new EmailChangeListener(this));
        getBinding().submitButton.setOnClickListener(new FragmentClickListener(this, 20));
        setPinCodeListener(new EmailChangeListener(this));
    }

    private static void initViews$lambda$0(FragmentPensionEmailChange fragmentPensionEmailChange) {
        fragmentPensionEmailChange.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    private static UnitValue initViews$lambda$1(FragmentPensionEmailChange fragmentPensionEmailChange, Boolean bool) {
        ((LoadingDialogHost) fragmentPensionEmailChange.requireActivity()).show(bool, fragmentPensionEmailChange.getString(R.string.please_wait));
        return UnitValue.INSTANCE;
    }

    private static void initViews$lambda$2(FragmentPensionEmailChange fragmentPensionEmailChange) {
        String emailText = fragmentPensionEmailChange.getBinding().emailInput.getText();
        // A null text becomes empty, so isValidEmail and the length check below never see null.
        if (emailText == null) {
            emailText = "";
        }
        boolean isValid = fragmentPensionEmailChange.getViewModel().isValidEmail(emailText);

        fragmentPensionEmailChange.getBinding().submitButton.setEnabled(isValid);
        // The error shows only for non-empty invalid input. An empty field disables submit without
        // an error, while input the view model rejects, such as "abc", disables submit and shows
        // the error.
        fragmentPensionEmailChange.getBinding().errorText.setVisibility(
                (emailText.length() > 0 && !isValid) ? View.VISIBLE : View.GONE
        );
    }

    private static void initViews$lambda$3(FragmentPensionEmailChange fragmentPensionEmailChange, View view) {
        fragmentPensionEmailChange.openPinCode(false, false);
    }

    private static void initViews$lambda$4(FragmentPensionEmailChange fragmentPensionEmailChange, String str, String str2) {
        fragmentPensionEmailChange.submitEmail(str, str2);
    }

    private void submitEmail(String pinCode, String email) {
        // SubmitEmailCoroutine gets the fragment, pin and email, and its scope comes from the view
        // lifecycle owner rather than from the fragment itself.
        vz4.N(vz4.x(getViewLifecycleOwner()), null, new SubmitEmailCoroutine(this, pinCode, email, null), 3);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this._binding = (EmailChangeBinding) g25.c(inflater, R.layout.fragment_pension_email_change, container, false, null);
        return getBinding().c;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding after super lets the destroyed view hierarchy be released; later
        // getBinding calls return null.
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
        initViews();
    }

    public static UnitValue onStateChanged(FragmentPensionEmailChange fragmentPensionEmailChange, Boolean bool) {
        return onLoadingStateChanged(fragmentPensionEmailChange, bool);
    }
}
