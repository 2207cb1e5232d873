/*
 * Fills the personal-info screen from AppState and App.mPreferenceManager: the phone flag, dial
 * code and number, the email, personal number and birth date, and the full name when there is one.
 * The nav bar is hidden when the view is created, and toolbar back presses go to the activity's
 * back dispatcher. While the fragment is resumed, the activity's allowScreenshot is set to false,
 * and it goes back to true on pause.
 */
package am.ardshin.mobile.modern.ui.fragment.other;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.ui.activity.MainActivity;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.util.ExtensionsKt;
import am.ardshin.mobile.modern.util.PreferenceManager;
import am.ardshin.mobile.modern.util.XString;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import unnamed.AppState;
import unnamed.NavBarHost;
import unnamed.PersonalInfoBinding;
import unnamed.PersonalInfoCallback;
import unnamed.PersonalInfoCompanion;
import unnamed.g25;

public final class FragmentPersonalInfo extends Hilt_FragmentPersonalInfo {
    public static final PersonalInfoCompanion Companion = new PersonalInfoCompanion();
    /**
     * Never changed in this class, so getUseBlackStatusBarIcons always reports true.
     */
    private boolean useBlackStatusBarIcons = true;
    private PersonalInfoBinding _binding;

    public FragmentPersonalInfo() {
        super();
    }

    private final PersonalInfoBinding getBinding() {
        return this._binding;
    }

    private void initViews() {
        // Sets the toolbar back listener a second time, after the one set in onViewCreated. Both
        // bridges end in the same dispatcher call, so the result is the same whichever one is
        // kept.
        getBinding().toolbar.setOnBackPressedListener(new PersonalInfoCallback(this, 1));

        XSelectTextIcon xSelectTextIcon = getBinding().phoneField;
        String countryCode = AppState.getCountryCode();
        // With no stored country, the flag falls back to AM and the dial code to +374.
        if (countryCode == null) {
            countryCode = "AM";
        }
        xSelectTextIcon.setIcon(ExtensionsKt.toFlagEmoji(countryCode));

        XSelectTextIcon xSelectTextIcon2 = getBinding().phoneField;

        String phoneCode = AppState.getPhoneCode();
        if (phoneCode == null) {
            phoneCode = "+374";
        }
        xSelectTextIcon2.setSelectText(phoneCode);

        // This compares the raw country code, not the fallback, so a null country shows the AM
        // flag but takes the unformatted branch.
        if (Objects.equals(AppState.getCountryCode(), "AM")) {
            XSelectTextIcon xSelectTextIcon3 = getBinding().phoneField;
            XString xString = XString.INSTANCE;
            String phoneNumber = AppState.getPhoneNumber();
            if (phoneNumber == null) {
                phoneNumber = "";
            }
            // Only AM numbers go through addSpaceEveryTwoCharacters; in both branches a missing
            // number becomes an empty string.
            xSelectTextIcon3.setText(xString.addSpaceEveryTwoCharacters(phoneNumber));
        } else {
            XSelectTextIcon xSelectTextIcon4 = getBinding().phoneField;
            String phoneNumber = AppState.getPhoneNumber();
            if (phoneNumber == null) {
                phoneNumber = "";
            }
            xSelectTextIcon4.setText(phoneNumber);
        }
        XEditText xEditText = getBinding().emailField;
        PreferenceManager mPreferenceManager = App.mPreferenceManager;
        // These three fields are filled straight from the preferences with no null fallback,
        // unlike the AppState values above.
        xEditText.setText(mPreferenceManager.getEmail());
        XEditText xEditText2 = getBinding().personNumField;
        PreferenceManager mPreferenceManager2 = App.mPreferenceManager;
        xEditText2.setText(mPreferenceManager2.getPersonNum());
        XEditText xEditText3 = getBinding().birthdateField;
        PreferenceManager mPreferenceManager3 = App.mPreferenceManager;
        xEditText3.setText(mPreferenceManager3.getBirthdate());

        // The name field is made visible only when a full name exists; otherwise it keeps the
        // visibility the layout gives it.
        if (AppState.getFullName() != null) {
            XEditText xEditText4 = getBinding().nameField;
            ExtensionsKt.makeVisible(xEditText4);
            getBinding().nameField.setText(AppState.getFullName());
        }
    }

    private static void initViews$lambda$1(FragmentPersonalInfo fragmentPersonalInfo) {
        fragmentPersonalInfo.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    // Entry points used by the back-press callback class
    public static void onViewCreatedBackPressed(FragmentPersonalInfo fragmentPersonalInfo) {
        onViewCreated$lambda$0(fragmentPersonalInfo);
    }

    public static void onInitViewsBackPressed(FragmentPersonalInfo fragmentPersonalInfo) {
        initViews$lambda$1(fragmentPersonalInfo);
    }

    private static void onViewCreated$lambda$0(FragmentPersonalInfo fragmentPersonalInfo) {
        fragmentPersonalInfo.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public boolean getUseBlackStatusBarIcons() {
        return this.useBlackStatusBarIcons;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this._binding = (PersonalInfoBinding) g25.c(inflater, R.layout.fragment_personal_info, container, false, null);
        return getBinding().c;
    }

    @Override
    public void onPause() {
        super.onPause();
        ((MainActivity) requireActivity()).allowScreenshot(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) requireActivity()).allowScreenshot(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((NavBarHost) requireActivity()).showNavBar(false);
        getBinding().toolbar.setOnBackPressedListener(new PersonalInfoCallback(this, 0));
        initViews();
    }
}
