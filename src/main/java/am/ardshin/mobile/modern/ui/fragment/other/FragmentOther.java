/*
 * Builds a menu screen: a RecyclerView of settings entries, each made of an id, an icon looked up
 * by drawable name and a string resource, where a click on an entry routes to a new screen.
 * onCreateView inflates the binding and pads the toolbar. onViewCreated shows the host's
 * navigation bar and then runs initViews, which rebuilds mSettings and attaches the adapter,
 * layout manager and divider. Item clicks come back through handleItemClick into onItemClicked,
 * which maps the item id to a fragment and asks the host activity to replace the current one,
 * while the back listener forwards to the activity's back press.
 */
package am.ardshin.mobile.modern.ui.fragment.other;

import androidx.databinding.DataBindingUtil;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.ui.fragment.other.notifs.FragmentNotifications;
import am.ardshin.mobile.modern.ui.fragment.other.rate.FragmentRate;
import am.ardshin.mobile.modern.util.DTM;
import am.ardshin.mobile.modern.util.ExtensionsKt;
import am.ardshin.mobile.modern.util.XList;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.ConnectBankFragments;
import unnamed.FragmentNavigator;
import unnamed.NavBarHost;
import unnamed.OtherBinding;
import unnamed.OtherFragmentCompanion;
import unnamed.OtherFragmentListener;
import unnamed.RateFragmentFactory;
import unnamed.SettingItem;
import unnamed.SettingsListAdapter;

public final class FragmentOther extends Hilt_FragmentOther {
    public static final OtherFragmentCompanion Companion = new OtherFragmentCompanion();
    private OtherBinding _binding;
    private boolean useBlackStatusBarIcons = true;
    /**
     * Given to the adapter as its items list, so the adapter sees whatever initViews puts in it.
     */
    private final ArrayList<SettingItem> mSettings = new ArrayList<>();

    public FragmentOther() {
        super();
    }

    /**
     * Returns the field without a check; it is set only in onCreateView, so calls are valid from
     * then on.
     */
    private final OtherBinding getBinding() {
        return this._binding;
    }

    private final void initViews() {
        ExtensionsKt.makeInvisible(getBinding().toolbar.actionButton);
        // Cleared first because initViews runs on every onViewCreated while this fragment instance
        // keeps the list across view recreations; without it the entries would be appended again.
        this.mSettings.clear();
        DTM dtm = DTM.INSTANCE;
        Context requireContext = requireContext();
        // The first argument is the id that onItemClicked switches on; entries 2 to 8 are added
        // here in that order, which is the order the list shows.
        this.mSettings.add(new SettingItem(2, dtm.getDrawableResource(requireContext, "ic_rate"), R.string.init_views_60c));
        App.Companion.getClass();
        this.mSettings.add(new SettingItem(3, dtm.getDrawableResource(requireContext(), "ic_rate_gold"), R.string.init_views_60e));
        this.mSettings.add(new SettingItem(4, dtm.getDrawableResource(requireContext(), "ic_ordering"), R.string.init_views_60f));
        this.mSettings.add(new SettingItem(5, dtm.getDrawableResource(requireContext(), "ic_branches"), R.string.init_views_608));
        this.mSettings.add(new SettingItem(6, dtm.getDrawableResource(requireContext(), "ic_statistics"), R.string.init_views_610));
        this.mSettings.add(new SettingItem(7, dtm.getDrawableResource(requireContext(), "ic_connect_to_bank"), R.string.service_name_126_5fc));
        this.mSettings.add(new SettingItem(8, dtm.getDrawableResource(requireContext(), "ic_about"), R.string.init_views_5f3));
        // A status-zone client (the login's isZone) reaches the zone's page from here too (its message screen
        // comes back to this tab).
        if (!android.text.TextUtils.isEmpty(unnamed.CoroutineScopeFactory.getSegment())) {
            this.mSettings.add(new SettingItem(10, dtm.getDrawableResource(requireContext(), "ic_about"), am.ardshin.mobile.modern.R.string.other_status_zone));
        }
        Context requireContext9 = requireContext();
        ArrayList<SettingItem> arrayList = this.mSettings;
        // The adapter's context, items and listener fields are assigned directly after
        // construction, before it is attached to the RecyclerView.
        SettingsListAdapter adapter = new SettingsListAdapter(2);
        adapter.context = requireContext9;
        adapter.items = arrayList;
        adapter.listener = new OtherFragmentListener(this);
        getBinding().rvSettings.setAdapter(adapter);
        RecyclerView layoutTarget = getBinding().rvSettings;
        layoutTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecyclerView recyclerView = getBinding().rvSettings;
        XList xList = XList.INSTANCE;
        Context requireContext10 = requireContext();
        // The divider goes onto the RecyclerView of the freshly inflated view, so decorations do
        // not pile up when the view is recreated.
        recyclerView.addItemDecoration(xList.getDivider(requireContext10));
        getBinding().toolbar.setOnBackPressedListener(new OtherFragmentListener(this));
    }

    private static final void initViews$lambda$1(FragmentOther fragmentOther, int i) {
        fragmentOther.onItemClicked(i);
    }

    private static final void initViews$lambda$2(FragmentOther fragmentOther) {
        // Back is forwarded to the activity's OnBackPressedDispatcher, so the activity's normal
        // back handling decides what happens.
        fragmentOther.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    // Invoked by the settings list when an item is clicked.
    public static void handleItemClick(FragmentOther fragmentOther, int i) {
        initViews$lambda$1(fragmentOther, i);
    }

    // Invoked by the toolbar's back listener.
    public static void handleBackPress(FragmentOther fragmentOther) {
        initViews$lambda$2(fragmentOther);
    }

    /**
     * Each case requires the host activity to implement FragmentNavigator, or else the cast throws
     * ClassCastException. Ids outside 1 to 9 do nothing. The second argument to replaceFragment is
     * a tag: both rate entries share "FragmentRate" and both bank entries share
     * "FragmentConnectWithBank".
     */
    private final void onItemClicked(int i) {
        switch (i) {
            case 1:
                FragmentActivity requireActivity = requireActivity();
                ((FragmentNavigator) requireActivity).replaceFragment(new FragmentNotifications(), "FragmentNotifications");
                return;
            // Ids 2 and 3 open the same rate screen, with argument "1" and "2" respectively.
            case 2:
                FragmentActivity requireActivity2 = requireActivity();
                FragmentRate.Companion.getClass();
                ((FragmentNavigator) requireActivity2).replaceFragment(RateFragmentFactory.newInstance("1"), "FragmentRate");
                return;
            case 3:
                FragmentActivity requireActivity3 = requireActivity();
                FragmentRate.Companion.getClass();
                ((FragmentNavigator) requireActivity3).replaceFragment(RateFragmentFactory.newInstance("2"), "FragmentRate");
                return;
            case 4:
                ((FragmentNavigator) requireActivity()).replaceFragment(new FragmentOrdering(), "FragmentOrdering");
                return;
            case 5:
                ((FragmentNavigator) requireActivity()).replaceFragment(new FragmentMap(false), "FragmentMap");
                return;
            case 6:
                ((FragmentNavigator) requireActivity()).replaceFragment(new FragmentStatistics(), "FragmentStatistics");
                return;
            // Ids 7 and 8 both open the bank screen, with "2" for id 7 and "1" for id 8, the
            // reverse of the id order.
            case 7:
                FragmentActivity requireActivity7 = requireActivity();
                FragmentConnectWithBank.Companion.getClass();
                ((FragmentNavigator) requireActivity7).replaceFragment(ConnectBankFragments.newInstance("2"), "FragmentConnectWithBank");
                return;
            case 8:
                FragmentActivity requireActivity8 = requireActivity();
                FragmentConnectWithBank.Companion.getClass();
                ((FragmentNavigator) requireActivity8).replaceFragment(ConnectBankFragments.newInstance("1"), "FragmentConnectWithBank");
                return;
            case 9:
                ((FragmentNavigator) requireActivity()).replaceFragment(new FragmentAudit(), "FragmentAudit");
                return;
            case 10:
                ((FragmentNavigator) requireActivity()).replaceFragment(new FragmentStatusZone(), "FragmentStatusZone");
                return;
            default:
                return;
        }
    }

    @Override
    public boolean getUseBlackStatusBarIcons() {
        return this.useBlackStatusBarIcons;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        this._binding = (OtherBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_other, viewGroup, false, null);
        setStatusBarPaddingView(getBinding().toolbar);
        return getBinding().root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Unlike FragmentOrdering, which hides it, this screen shows the navigation bar; the cast
        // requires the activity to implement NavBarHost.
        ((NavBarHost) requireActivity()).showNavBar(true);
        initViews();
    }
}
