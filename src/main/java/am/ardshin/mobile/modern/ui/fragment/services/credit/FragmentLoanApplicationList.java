/*
 * Shows a list of loan applications as ServiceType entries in a RecyclerView under an action bar
 * with a title and a back button. The view binding exists only while the view does: onCreateView
 * inflates it, onViewCreated calls initViews to wire the title, back action, adapter, layout
 * manager and divider, and onDestroyView drops it. Tapping an entry goes through openApplication,
 * which picks between two navigator routes by the entry's sub-type. The entries must be passed in
 * with setApplications before the view is created. Each resume hides the host activity's
 * navigation bar.
 */
package am.ardshin.mobile.modern.ui.fragment.services.credit;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.history.ServiceType;
import am.ardshin.mobile.modern.util.XList;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.DataBinderHolder;
import androidx.databinding.DataBindingUtil;
import unnamed.FragmentLoanApplicationListBinding;
import unnamed.LoanApplicationAdapter;
import unnamed.LoanApplicationNavigator;
import unnamed.NavBarHost;
import unnamed.UnitValue;

public final class FragmentLoanApplicationList extends Hilt_FragmentLoanApplicationList {

   /**
    * Never changed in the shown code, so getUseBlackStatusBarIcons always reports true.
    */
   private boolean useBlackStatusBarIcons = true;
   /**
    * Non-null only from onCreateView until onDestroyView. Outside that window getBinding returns
    * null, and any binding access throws NullPointerException.
    */
   private FragmentLoanApplicationListBinding _binding;
   /**
    * Starts empty, so a fragment that is never given applications shows an empty list rather than
    * failing.
    */
   private ArrayList<ServiceType> mApplications = new ArrayList();

   /**
    * One static navigator shared by every instance and used for both routes in openApplication.
    */
   public static final LoanApplicationNavigator Companion = new LoanApplicationNavigator();


   public FragmentLoanApplicationList() {
      super();
   }

   private final FragmentLoanApplicationListBinding getBinding() {
      return this._binding;
   }

   /**
    * The adapter gets the list object held at this moment. A later setApplications call replaces
    * only the field, and the adapter keeps showing the old list. Tapping a row calls
    * openApplication with that row's ServiceType.
    */
   private final void initViews() {
      this.getBinding().actionBar.setActionBarText(this.getString(R.string.product_name_1000_1c3));
      this.getBinding().actionBar.setOnBackPressedListener(() -> navigateBack(this));
      Context context = this.requireContext();
      LoanApplicationAdapter adapter = new LoanApplicationAdapter(context, this.mApplications, this.getXMap(), type -> openApplication(this, type));
      this.getBinding().recyclerView.setAdapter(adapter);
      // Orientation 1 is RecyclerView's vertical constant, and false keeps the normal
      // top-to-bottom order.
      this.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity(), 1, false));
      RecyclerView recyclerView = this.getBinding().recyclerView;
      XList xList = XList.INSTANCE;
      Context dividerContext = this.requireContext();
      recyclerView.addItemDecoration(xList.getDivider(dividerContext));
   }

   /**
    * Sends the back press through the activity's dispatcher, so callbacks registered there run
    * just as they would for the system back button.
    */
   private static final void navigateBack(FragmentLoanApplicationList fragment) {
      fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
   }

   private static final UnitValue openApplication(FragmentLoanApplicationList fragment, ServiceType type) {
      // Sub-type "1" opens the application itself, any other one the list of application kinds.
      if (Objects.equals(type.getServiceSubType(), "1")) {
         LoanApplicationNavigator navigator = Companion;
         FragmentActivity activity = fragment.requireActivity();
         navigator.openApplicationDetails(activity, type);
      } else {
         LoanApplicationNavigator navigator = Companion;
         FragmentActivity activity = fragment.requireActivity();
         navigator.openApplicationKinds(activity);
      }

      // The adapter's click callback needs a value back, so UnitValue.INSTANCE is returned on both
      // routes.
      return UnitValue.INSTANCE;
   }

   @Override
   public boolean getUseBlackStatusBarIcons() {
      return this.useBlackStatusBarIcons;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Static reads that initialize the binding classes before inflating.
      int sdkInt = android.os.Build.VERSION.SDK_INT;
      DataBinderMapperImpl mapper = DataBinderHolder.BINDER_MAPPER;
      // attachToParent is false because the fragment manager adds the returned root to the
      // container itself.
      this._binding = (FragmentLoanApplicationListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_service_credit_preproposals, container, false, null);
      this.setStatusBarPaddingView(this.getBinding().actionBar);
      return this.getBinding().root;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clearing the binding lets the old view tree be garbage-collected while the fragment
      // instance lives on, for example on the back stack.
      this._binding = null;
   }

   @Override
   public void onResume() {
      super.onResume();
      // The host activity must implement NavBarHost, or the cast throws ClassCastException. The
      // bar is hidden again on every resume, not only the first one.
      FragmentActivity activity = this.requireActivity();
      ((NavBarHost)activity).showNavBar(false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.initViews();
   }

   /**
    * Stores the caller's list reference, not a copy. Call this before onViewCreated, because
    * initViews gives the adapter whatever list is stored at that point.
    */
   public final void setApplications(ArrayList<ServiceType> mApplications) {
      this.mApplications = mApplications;
   }

   public static UnitValue onServiceType(FragmentLoanApplicationList fragment, ServiceType type) {
      return openApplication(fragment, type);
   }
}
