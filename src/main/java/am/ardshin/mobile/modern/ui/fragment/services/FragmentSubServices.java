/*
 * Shows a titled list of sub-service entries in a RecyclerView and passes the id of a tapped entry
 * to a callback supplied by the caller. The list and the title come from the fragment arguments
 * and are read in initViews once the view exists. The binding stored in onCreateView is the only
 * view reference the other methods use. setListener and setShowNavBar only store state: the
 * listener is read at each click and the nav-bar flag at each onResume.
 */
package am.ardshin.mobile.modern.ui.fragment.services;

import androidx.databinding.DataBindingUtil;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.local.SubServiceModel;
import am.ardshin.mobile.modern.util.Message;
import am.ardshin.mobile.modern.util.XList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import unnamed.ActionBarListHolder;
import unnamed.DepositPatternsAdapter;
import unnamed.Helper;
import unnamed.IntCallback;
import unnamed.NavBarHost;
import unnamed.SubServicesFragmentFactory;

public final class FragmentSubServices extends Hilt_FragmentSubServices {

    public static final SubServicesFragmentFactory Companion = new SubServicesFragmentFactory();

    /** The companion's factory under the name the Kotlin callers use. */
    public static FragmentSubServices newInstance(int titleResId, java.util.ArrayList items) {
        return SubServicesFragmentFactory.newInstance(titleResId, items);
    }


    public Message mMessage;

    /**
     * Nothing in this class changes it, so getUseBlackStatusBarIcons always returns true.
     */
    private boolean useBlackStatusBarIcons = true;
    private ActionBarListHolder _binding;
    private DepositPatternsAdapter mAdapter;
    private IntCallback mListener;
    private boolean mShowNavBar;

    public FragmentSubServices() {
        super(R.layout.fragment_subservices);
    }

    @Override
    public boolean getUseBlackStatusBarIcons() {
        return useBlackStatusBarIcons;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same integer constant given to the superclass constructor is passed to the inflater.
        // The binding is stored before its root is returned, so getBinding is usable from
        // onViewCreated on and null before onCreateView.
        _binding = (ActionBarListHolder) DataBindingUtil.inflate(inflater, R.layout.fragment_subservices, container, false, null);
        return getBinding().root;
    }

    @Override
    public void onResume() {
        // Runs on every resume, so a value passed to setShowNavBar after the first display applies
        // at the next resume. The host activity must implement NavBarHost, or the cast throws
        // ClassCastException.
        super.onResume();
        ((NavBarHost) requireActivity()).showNavBar(mShowNavBar);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setStatusBarPaddingView(getBinding().actionBar);

        initViews();
    }

    private ArrayList<SubServiceModel> getMItems() {
        // requireArguments throws IllegalStateException when no arguments bundle was set. A bundle
        // without this key gives null, which takes the failure path.
        ArrayList<SubServiceModel> items = requireArguments().getParcelableArrayList("SUB_SERVICE_ITEMS");
        if (items != null) {
            return items;
        }
        // Reports the missing argument; not expected to return
        Helper.fail("Argument SUB_SERVICE_ITEMS required");
        return null;
    }

    private int getMTitle() {
        // A missing key makes Bundle.getInt return 0, and that 0 is passed to setActionBarText
        // unchanged.
        return requireArguments().getInt("SUB_SERVICE_TITLE");
    }

    private void initViews(){
        getBinding().actionBar.setActionBarText(getMTitle());
        // Back in the action bar goes through the activity's OnBackPressedDispatcher, so
        // registered back callbacks run exactly as they do for the system back button.
        getBinding().actionBar.setOnBackPressedListener(() -> handleBackPressed(this));

        mAdapter = new DepositPatternsAdapter(
                requireContext(),
                getMItems(),
                false
        );

        // The lambda reads mListener when the click happens, not when the adapter is built, so
        // setListener works before or after the view exists.
        mAdapter.callback = itemId -> handleItemSelected(this, itemId);

        getBinding().recyclerView.setAdapter(mAdapter);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().recyclerView.addItemDecoration(XList.INSTANCE.getDivider(requireContext()));
    }

    private ActionBarListHolder getBinding() {
        return _binding;
    }

    public void setListener(IntCallback listener) {
        mListener = listener;
    }

    public void setShowNavBar(boolean showNavBar) {
        mShowNavBar = showNavBar;
    }

    public boolean getShowNavBar() {
        return mShowNavBar;
    }

    private static void handleBackPressed(FragmentSubServices fragment) {
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }


    private static void handleItemSelected(FragmentSubServices fragment, int itemId) {
        if (fragment.mListener != null) {
            fragment.mListener.onEvent(itemId);
        }
    }

}
