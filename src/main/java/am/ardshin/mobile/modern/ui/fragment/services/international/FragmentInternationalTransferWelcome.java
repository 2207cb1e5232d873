/*
 * Shows the international-transfer welcome screen: onCreateView inflates the layout into binding,
 * then onViewCreated sets up the action bar, logs the navigation and calls initViews to fill and
 * wire the views. The title is looked up through getXMap().getServiceName in the device language,
 * falls back to a string resource when that returns null, and is shown in both the action bar and
 * the heading. Next hands a new FragmentInternationalTransferList to the host activity, and
 * onResume hides the host's navigation bar, so the activity must implement both FragmentNavigator
 * and NavBarHost.
 */
package am.ardshin.mobile.modern.ui.fragment.services.international;

import androidx.databinding.DataBindingUtil;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.util.DTM;
import am.ardshin.mobile.modern.util.LocaleHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import unnamed.FragmentNavigator;
import unnamed.FragmentInternationalTransferWelcomeBinding;
import unnamed.NavBarHost;
import unnamed.WelcomeCompanion;

/**
 * Fragment for International Transfer welcome screen
 */
public final class FragmentInternationalTransferWelcome extends Hilt_FragmentInternationalTransferWelcome {
    public static final WelcomeCompanion Companion = new WelcomeCompanion();

    /**
     * Assigned in onCreateView and read by onViewCreated and initViews, so it is null until the
     * view exists and those steps must come after inflation.
     */
    private FragmentInternationalTransferWelcomeBinding binding;

    public FragmentInternationalTransferWelcome() {
        // Hands the superclass the same layout resource that onCreateView inflates.
        super(R.layout.fragment_international_transfer_welcome, false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to container; the returned root is added to the hierarchy by
        // the caller of onCreateView.
        binding = (FragmentInternationalTransferWelcomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_international_transfer_welcome, container, false, null);
        return binding.root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setStatusBarPaddingView(binding.xActionBar);
        getXMessage().logNavigation("FragmentInternationalTransferWelcome");
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the bar is hidden again when the user comes back to this
        // screen; the cast throws ClassCastException if the host is not a NavBarHost.
        FragmentActivity activity = requireActivity();
        ((NavBarHost) activity).showNavBar(false);
    }

    @Override
    public boolean getUseBlackStatusBarIcons() {
        return true;
    }

    /**
     * Each listener calls requireActivity when it fires, so a click after the fragment has
     * detached throws IllegalStateException.
     */
    private void initViews() {
        // Set globe icon
        binding.ivGlobe.setImageResource(DTM.INSTANCE.getDrawableResource(requireContext(), "ic_welcome_globe"));

        // Set up back button
        binding.xActionBar.setOnBackPressedListener(() -> requireActivity().getOnBackPressedDispatcher().onBackPressed());

        // Set text
        String localizedText = getXMap().getServiceName("4", 
            new LocaleHelper().getLocaleLanguage(requireContext()));
        // Without this fallback a missing name for service "4" in the current language would leave
        // both the action bar and the heading with null text.
        if (localizedText == null) localizedText = getString(R.string.localized_text_685);
        binding.xActionBar.setActionBarText(localizedText);
        binding.tvWelcomeTitle.setText(localizedText);

        // Set up next button
        binding.btnNext.setOnClickListener(v -> {
            // Navigate to service list screen
            FragmentActivity activity = requireActivity();
            ((FragmentNavigator) activity).replaceFragment(new FragmentInternationalTransferList(), "FragmentInternationalTransferList");
        });
    }
}
