/*
 * Shows the entry screen of a transfer flow: it inflates a binding, hides the host's navigation
 * bar while resumed, logs its screen name, and titles both the action bar and a title view with a
 * service name looked up for the current locale. The submit button swaps in
 * FragmentServiceVisaDirectTransfer, and the action bar's back button goes through the activity's
 * back dispatcher.
 */
package am.ardshin.mobile.modern.ui.fragment.services.visadirect;

import androidx.databinding.DataBindingUtil;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.util.LocaleHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.FragmentServiceVisaDirectWelcomeCompanion;
import unnamed.SubmitFormViewHolder;
import unnamed.FragmentNavigator;
import unnamed.NavBarHost;

public final class FragmentServiceVisaDirectWelcome extends Hilt_FragmentServiceVisaDirectWelcome {

    public FragmentServiceVisaDirectWelcome() {
        super();
    }

    public static final FragmentServiceVisaDirectWelcomeCompanion Companion = new FragmentServiceVisaDirectWelcomeCompanion();

    /**
     * Set in onCreateView; getBinding returns it without a check, so views must be reached only
     * after inflation.
     */
    private SubmitFormViewHolder _binding;

    /**
     * Never changed, so getUseBlackStatusBarIcons always reports true.
     */
    private boolean useBlackStatusBarIcons = true;

    private final SubmitFormViewHolder getBinding() {
        return _binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        _binding = (SubmitFormViewHolder) DataBindingUtil.inflate(inflater, R.layout.fragment_service_visa_direct_welcome, container, false, null);
        return getBinding().root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _binding = null;
    }

    /**
     * The host activity must implement NavBarHost; the bar is hidden again on every resume, not
     * only on the first one.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((NavBarHost) requireActivity()).showNavBar(false);
    }

    @Override
    public boolean getUseBlackStatusBarIcons() {
        return useBlackStatusBarIcons;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setStatusBarPaddingView(getBinding().actionBar);
        getXMessage().logNavigation("FragmentServiceVisaDirectWelcome");
        initViews();
    }

    private void initViews() {
        getBinding().actionBar.setOnBackPressedListener(() -> popBackStack(this));

        // A new LocaleHelper is built here instead of using the injected xLocaleHelper.
        String language = new LocaleHelper().getLocaleLanguage(requireContext());
        String serviceName = getXMap().getServiceName("56", language);

        // When XMap has no name for "56" in this language, a fixed string from getString is used,
        // so the title is never null.
        if (serviceName == null) {
            serviceName = getString(R.string.service_name_56_69c);
        }

        getBinding().actionBar.setActionBarText(serviceName);
        getBinding().titleView.setText(serviceName);

        // The host activity must implement FragmentNavigator, or the cast in openTransferFragment
        // fails on click.
        getBinding().submitButton.setOnClickListener(view -> openTransferFragment(this, view));
    }

    private static void popBackStack(FragmentServiceVisaDirectWelcome thiz) {
        thiz.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * The clicked view is ignored; each click creates a new transfer fragment registered under the
     * tag "FragmentServiceVisaDirectTransfer".
     */
    private static void openTransferFragment(FragmentServiceVisaDirectWelcome thiz,
                                             View it) {
        ((FragmentNavigator) thiz.requireActivity()).replaceFragment(
                new FragmentServiceVisaDirectTransfer(),
                "FragmentServiceVisaDirectTransfer"
        );
    }
}
