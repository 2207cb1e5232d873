/*
 * Lists the app-wide App.DB_LOG_LIST entries in a RecyclerView with dividers and a vertical
 * LinearLayoutManager. onCreateView inflates the binding, and onViewCreated calls initViews to
 * wire the adapter. A row tap goes through the adapter's onItemClick to selectLog, which opens a
 * FragmentLogDetail for that entry through the host activity.
 */
package am.ardshin.mobile.modern.ui.fragment.other.dev;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.app.App;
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
import java.util.Collections;
import java.util.Objects;

import unnamed.DataBinderHolder;
import androidx.databinding.DataBindingUtil;
import unnamed.FragmentLogListBinding;
import unnamed.FragmentLogListCompanion;
import unnamed.FragmentNavigator;
import unnamed.ItemAdapter;
import unnamed.LogEntry;

public final class FragmentLogList extends Hilt_FragmentLogList {

   public static final FragmentLogListCompanion Companion = new FragmentLogListCompanion();
   private FragmentLogListBinding _binding;
   private boolean useBlackStatusBarIcons = true;
   private ItemAdapter mAdapterLog;

   public FragmentLogList() {
      super();
   }

   private final FragmentLogListBinding getBinding() {
      FragmentLogListBinding fragmentLogListBinding = this._binding;
      // Throws NullPointerException if reached before onCreateView sets the binding.
      Objects.requireNonNull(fragmentLogListBinding);
      return fragmentLogListBinding;
   }

   @Override
   public boolean getUseBlackStatusBarIcons() {
      return this.useBlackStatusBarIcons;
   }

   private final void initViews() {
      RecyclerView recyclerView = this.getBinding().recyclerLog;
      XList xList = XList.INSTANCE;
      // requireContext throws IllegalStateException when the fragment is not attached;
      // onViewCreated runs only while it is attached.
      Context context = this.requireContext();
      recyclerView.addItemDecoration(xList.getDivider(context));
      this.getBinding().recyclerLog.setLayoutManager(new LinearLayoutManager(this.getActivity()));

      // newest entries first
      ArrayList dbLogList = new ArrayList(App.DB_LOG_LIST);
      // Reverses a copy of the shared static list, leaving the shared list untouched. The adapter
      // below receives this copy, so it shows the reordered entries; for example, [a, b, c] becomes
      // [c, b, a].
      Collections.reverse(dbLogList);

      Context requiredContext = this.requireContext();

      ArrayList items = dbLogList;
      ItemAdapter adapter = new ItemAdapter();
      adapter.context = requiredContext;
      adapter.items = items;
      this.mAdapterLog = adapter;
      // The lambda keeps a reference to this fragment so that selectLog runs on it.
      adapter.onItemClick = logEntry -> initViews$lambda$0(this, logEntry);
      this.getBinding().recyclerLog.setAdapter(this.mAdapterLog);
   }

   private static final void initViews$lambda$0(FragmentLogList this$0, LogEntry logEntry) {
      this$0.selectLog(logEntry);
   }

   private final void selectLog(LogEntry logEntry) {
      FragmentLogDetail detail = new FragmentLogDetail();

      // The entry is set on the new fragment before it is handed to the activity.
      detail.setLog(logEntry);

      // The host activity must implement FragmentNavigator, or the cast throws ClassCastException.
      // The detail fragment replaces this one under the tag FragmentLogDetail.
      FragmentActivity activity = this.requireActivity();
      ((FragmentNavigator)activity).replaceFragment(detail, "FragmentLogDetail");
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      int flags = FragmentLogListBinding.FLAGS;
      DataBinderMapperImpl mapper = DataBinderHolder.BINDER_MAPPER;
      // Not attached to the container; the fragment manager adds the returned root.
      this._binding = (FragmentLogListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_log_list, container, false, null);

      View binding = this.getBinding().root;
      return binding;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.initViews();
   }
}
