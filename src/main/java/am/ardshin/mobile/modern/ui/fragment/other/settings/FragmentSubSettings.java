/*
 * Shows a list of SettingItem entries passed in through the fragment arguments and reacts to the
 * user's changes and selections. onViewCreated shows the nav bar and calls initViews, which reads
 * the list under SUB_SETTINGS_LIST, wraps it in a SettingsAdapter and routes the adapter's
 * callbacks to settingChanged and settingSelected. Only two setting types are acted on: a type 7
 * change is saved to the card-linear preference, and a type 6 selection opens
 * FragmentCustomizeMain. All other items cause no action here.
 */
package am.ardshin.mobile.modern.ui.fragment.other.settings;

import androidx.databinding.DataBindingUtil;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.util.PreferenceManager;
import am.ardshin.mobile.modern.util.XList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import unnamed.FragmentNavigator;
import unnamed.FragmentSubSettingsBinding;
import unnamed.Helper;
import unnamed.NavBarHost;
import unnamed.SelectionListener;
import unnamed.SettingItem;
import unnamed.SettingsAdapter;
import unnamed.SubSettingsCompanion;

public final class FragmentSubSettings extends Hilt_FragmentSubSettings {

    /**
     * Null until onCreateView; getBinding returns it without a check.
     */
    private FragmentSubSettingsBinding _binding;

    public static final SubSettingsCompanion Companion = new SubSettingsCompanion();
    /**
     * Never changed in the shown code, so this screen always reports black status bar icons.
     */
    private boolean useBlackStatusBarIcons = true;

    private SettingsAdapter mAdapterSubSettings;

    /**
     * Assigned by Hilt_FragmentSubSettings.inject during attach.
     */
    public PreferenceManager mPreferenceManager;

    public FragmentSubSettings() {
        super(R.layout.fragment_sub_settings_page, false, 2, null);
    }

    @Override
    public boolean getUseBlackStatusBarIcons() {
        return useBlackStatusBarIcons;
    }

    private FragmentSubSettingsBinding getBinding() {
        return _binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((NavBarHost) requireActivity()).showNavBar(true);
        initViews();

    }

    private ArrayList<SettingItem> getMSubSettingsCustomization() {
        // requireArguments throws when the fragment has no arguments Bundle at all. A Bundle that
        // lacks the key yields null and reaches Helper.error instead.
        ArrayList parcelableArrayList = requireArguments().getParcelableArrayList("SUB_SETTINGS_LIST");
        if (parcelableArrayList != null) {
            return parcelableArrayList;
        }
        Helper.error("Argument SUB_SETTINGS_LIST required");
        return null;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Static reads that trigger class initialisation before inflating.
        int marker = FragmentSubSettingsBinding.classInitMarker;
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        _binding = (FragmentSubSettingsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_sub_settings_page, container, false, null);
        return getBinding().mRoot;
    }

    private void initViews() {
        // Routing through the OnBackPressedDispatcher lets any registered back callbacks run
        // before the default back action.
        getBinding().toolbar.setOnBackPressedListener(() -> requireActivity().getOnBackPressedDispatcher().onBackPressed());

        mAdapterSubSettings = new SettingsAdapter(getMSubSettingsCustomization(), requireContext());
        // The anonymous callback only forwards to this fragment's public handlers, so the type
        // checks live in one place.
        mAdapterSubSettings.listener = new SelectionListener() {
            @Override
            public void onItemChosen(SettingItem item) {
                FragmentSubSettings.this.settingChanged(item);
            }

            @Override
            public void onItemCleared(SettingItem item) {
                FragmentSubSettings.this.settingSelected(item);
            }
        };
        getBinding().recyclerView.setAdapter(mAdapterSubSettings);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().recyclerView.addItemDecoration(XList.INSTANCE.getDivider(requireContext()));

    }

    public final void settingChanged(SettingItem item) {
        Integer settingType = item.type;
        // A null settingType is skipped before unboxing, so untyped items cannot throw here. For
        // example, an item with type 7 and settingState s stores s through putCardLinearSetting; a
        // type 6 item is ignored by this method.
        if (
                settingType != null &&
                        settingType.intValue() == 7
        ) {
            getMPreferenceManager().putCardLinearSetting(item.checked);
        }
    }

    public final void settingSelected(SettingItem item) {
        Integer settingType = item.type;
        // Only type 6 navigates. The host activity must implement FragmentNavigator, and
        // FragmentCustomizeMain replaces this screen under the tag "FragmentCustomizeMain".
        if (
                settingType != null &&
                        settingType.intValue() == 6
        ) {
            ((FragmentNavigator) requireActivity()).replaceFragment(
                    new FragmentCustomizeMain(), "FragmentCustomizeMain");
        }
    }

    public final PreferenceManager getMPreferenceManager() {
        return mPreferenceManager;
    }

    /** The toolbar's back arrow, as initViews sets it. */
    public static void onBackPressed(FragmentSubSettings fragment) {
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

}
