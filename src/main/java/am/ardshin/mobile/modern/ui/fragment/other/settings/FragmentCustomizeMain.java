/*
 * Lets the user review and reorder the main dashboard groups. On view creation it loads the stored
 * groups from DashboardCustomizationTool, seeding a starting set when none are stored, then hands
 * that same list to a DashboardAdapter inside a RecyclerView with ItemTouchHelper drag support.
 * Changes come back through updateDB and updateGroups, which write the whole list back through
 * updateMainGroup and set the customization-changed preference flag. initCustomization must run
 * before initViews, because the adapter captures the list reference when it is constructed.
 */
package am.ardshin.mobile.modern.ui.fragment.other.settings;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.databinding.DataBindingUtil;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.util.PreferenceManager;
import am.ardshin.mobile.modern.util.XList;
import am.ardshin.mobile.modern.util.customization.DashboardCustomizationDBModel;
import am.ardshin.mobile.modern.util.customization.DashboardCustomizationTool;
import am.ardshin.mobile.modern.util.customization.SimpleItemTouchHelperCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.CustomizationActionListener;
import unnamed.CustomizeMainCompanion;
import unnamed.DashboardAdapter;
import unnamed.FragmentCustomizeMainBinding;
import unnamed.NavBarHost;

public final class FragmentCustomizeMain extends Hilt_FragmentCustomizeMain {

    /**
     * Null until onCreateView runs, so getBinding must not be used before the view exists.
     */
    private FragmentCustomizeMainBinding _binding;

    /**
     * The list object given to DashboardAdapter is the one updateDB and updateGroups persist. It
     * is therefore reassigned only in initCustomization, before the adapter is built.
     */
    private ArrayList<DashboardCustomizationDBModel> mCustomizationGroups = new ArrayList<>();
    private DashboardCustomizationTool mDashboardCustomizationTool;
    /**
     * Created in initViews after the adapter's drag listener is installed, which is why that
     * listener checks it for null.
     */
    private ItemTouchHelper mItemTouchHelperMain;

    /**
     * Filled by Hilt_FragmentCustomizeMain.inject during attach, so it is null before onAttach.
     */
    public PreferenceManager mPreferenceManager;

    public FragmentCustomizeMain() {
        // The same constant is passed to inflateInternal in onCreateView.
        super(R.layout.fragment_customize_main, false, 2, null);
    }

    private FragmentCustomizeMainBinding getBinding() {
        return _binding;
    }

    public static final CustomizeMainCompanion Companion = new CustomizeMainCompanion();
    private boolean useBlackStatusBarIcons = true;

    @Override
    public boolean getUseBlackStatusBarIcons() {
        return useBlackStatusBarIcons;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((NavBarHost) requireActivity()).showNavBar(true);
        // Order matters: mCustomizationGroups must be loaded before initViews wraps it in the
        // adapter.
        initCustomization();
        initViews();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Static reads that trigger class initialisation before inflating.
        int marker = FragmentCustomizeMainBinding.classInitMarker;
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        _binding = (FragmentCustomizeMainBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_customize_main, container, false, null);
        return getBinding().mRoot;
    }

    private void initCustomization() {
        mDashboardCustomizationTool = new DashboardCustomizationTool(requireContext(), null, 2, null);
        mCustomizationGroups = mDashboardCustomizationTool.getMainGroups();
        // An empty result means nothing is stored yet, so initMainGroup supplies the list the
        // screen starts from.
        if (mCustomizationGroups.isEmpty()) {
            mCustomizationGroups = mDashboardCustomizationTool.initMainGroup();
        }

    }

    private void initViews() {
        SimpleItemTouchHelperCallback callback;
        DashboardAdapter mAdapter = new DashboardAdapter(requireContext(), mCustomizationGroups, new CustomizationActionListener(this));
        // Forwards drag requests from rows to the ItemTouchHelper. A request that arrives before
        // the helper is created further down is dropped by the null check.
        mAdapter.dragStartListener = viewHolder -> {
            if (mItemTouchHelperMain != null) {
                mItemTouchHelperMain.startDrag(viewHolder);
            }
        };
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        getBinding().recyclerView.setHasFixedSize(true);
        getBinding().recyclerView.setAdapter(mAdapter);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().recyclerView.addItemDecoration(XList.INSTANCE.getDivider(requireContext()));
        // The callback is built on the same adapter instance the RecyclerView shows.
        callback = new SimpleItemTouchHelperCallback(mAdapter);
        mItemTouchHelperMain = new ItemTouchHelper(callback);
        mItemTouchHelperMain.attachToRecyclerView(getBinding().recyclerView);
        getBinding().toolbar.setOnBackPressedListener(new CustomizationActionListener(this));
    }

    // Toolbar back action: hands the press to the activity's back dispatcher.
    public static void navigateBack(FragmentCustomizeMain main) {
        main.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }


    /**
     * Persists the full current list rather than only the given model, then sets the
     * customization-changed flag in preferences.
     */
    public final void updateDB(DashboardCustomizationDBModel model) {
        mDashboardCustomizationTool.updateMainGroup(mCustomizationGroups);
        getMPreferenceManager().putCustomizationChanged(true);
    }

    /**
     * Renumbers order_id from the list's current order, starting at 1, and then saves. For
     * example, if the list now reads [C, A, B], it gets C=1, A=2, B=3, because i is incremented
     * before each assignment.
     */
    public final void updateGroups() {
        Iterator<DashboardCustomizationDBModel> it = mCustomizationGroups.iterator();
        int i = 0;
        while (it.hasNext()) {
            i++;
            it.next().setOrder_id(i);
        }
        mDashboardCustomizationTool.updateMainGroup(mCustomizationGroups);

        getMPreferenceManager().putCustomizationChanged(true);

    }

    public final PreferenceManager getMPreferenceManager() {
        return mPreferenceManager;
    }

}
