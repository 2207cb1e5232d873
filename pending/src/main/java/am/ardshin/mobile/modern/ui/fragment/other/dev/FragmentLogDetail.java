/*
 * Shows one log entry in a data-bound layout. The caller stores the entry with setLog before the
 * fragment is displayed, and onCreateView inflates the binding. onViewCreated then runs initViews,
 * which reads the txtJson view and the entry through getMLog.
 */
package am.ardshin.mobile.modern.ui.fragment.other.dev;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.util.XmlUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import java.util.Objects;

import unnamed.DataBinderHolder;
import androidx.databinding.DataBindingUtil;
import unnamed.FragmentLogDetailBinding;
import unnamed.FragmentLogDetailCompanion;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LogEntry;

public final class FragmentLogDetail extends Hilt_FragmentLogDetail {

   public static final FragmentLogDetailCompanion Companion = new FragmentLogDetailCompanion();
   private FragmentLogDetailBinding _binding;
   /**
    * Never changed in this class; it is exposed through the getUseBlackStatusBarIcons override.
    */
   private boolean useBlackStatusBarIcons = true;
   public LogEntry mLog;

   public FragmentLogDetail() {
      super();
   }

   private final FragmentLogDetailBinding getBinding() {
      FragmentLogDetailBinding fragmentLogDetailBinding = this._binding;
      // Throws NullPointerException if used before onCreateView has assigned the binding.
      Objects.requireNonNull(fragmentLogDetailBinding);
      return fragmentLogDetailBinding;
   }

   public final LogEntry getMLog() {
      LogEntry logEntry = this.mLog;
      if (logEntry != null) {
         return logEntry;
      }
      // mLog is treated as uninitialized only when setLog has not stored an entry
      Intrinsics.throwUninitializedPropertyAccessException("mLog");
      throw null;
   }

   @Override
   public boolean getUseBlackStatusBarIcons() {
      return this.useBlackStatusBarIcons;
   }

   private final void initViews() {
      TextView txtJson = this.getBinding().txtJson;
      XmlUtils utils = XmlUtils.INSTANCE;
      this.getMLog();
      throw null;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      int flags = FragmentLogDetailBinding.FLAGS;
      DataBinderMapperImpl mapper = DataBinderHolder.BINDER_MAPPER;
      // attachToParent is false because the fragment manager adds the returned root to the
      // container itself.
      this._binding = (FragmentLogDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_log_detail, container, false, null);
      View root = this.getBinding().root;
      return root;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.initViews();
   }

   /**
    * FragmentLogList calls this right after construction, before the fragment is shown, so mLog is
    * set ahead of attach.
    */
   public final void setLog(LogEntry log) {
      this.setMLog(log);
   }

   public final void setMLog(LogEntry mLog) {
      this.mLog = mLog;
   }
}
