/*
 * Bottom-sheet dialog fragment that shows a title in its action bar and an int message in a text
 * view. Its arguments hold both. onCreateView inflates the data-binding layout and keeps the
 * binding. onViewCreated hides the host's nav bar when the host supports that, then wires the
 * views. onStart sets the sheet's parent to full height. The dialog built in onCreateDialog gets a
 * show listener, and the public static onDialogShow and dismissOnAction forward to the private
 * helpers that style and dismiss the sheet.
 */
package am.ardshin.mobile.modern.ui.activity;

import am.ardshin.mobile.modern.R;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import unnamed.CommonUtils2;
import unnamed.AppDialog;
import unnamed.CallbackRunner;
import unnamed.HintBinding;
import unnamed.HintActivityCompanion;
import unnamed.DataBinderHolder;
import unnamed.NavBarHost;
import unnamed.DialogShowListener;

public final class HintActivity extends Hilt_HintActivity {
  public static final HintActivityCompanion Companion = new HintActivityCompanion();

  private HintBinding binding;

  /**
   * The one the framework calls when it re-creates the sheet; title and message come back with the
   * arguments.
   */
  public HintActivity() {
    super(0);
  }

  /**
   * getClass() on title throws NullPointerException, so a null title fails at construction instead
   * of later in initViews(). Both values are kept in the arguments, so they outlive a re-creation.
   */
  public HintActivity(String title, int message) {
    super(0);
    title.getClass();
    Bundle args = new Bundle();
    args.putString("title", title);
    args.putInt("message", message);
    this.setArguments(args);
  }

  @Override
  public void onAttach(Context context) {
    // The dialog or its window may not exist yet at attach time. Then no window colour is set, and
    // nothing else happens.
    super.onAttach(context);
    Dialog dialog = this.getDialog();
    Window window = null;
    if (dialog != null) {
      window = dialog.getWindow();
    }

    if (window != null) {
      CommonUtils2.setWindowColor(0, window);
    }

  }

  public static void onDialogShow(DialogInterface dialogInterface) {
    styleBottomSheet(dialogInterface);
  }

  public static void dismissOnAction(HintActivity activity) {
    initViews$dismissFromAction(activity);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The superclass dialog is cast to AppDialog, so styleBottomSheet can later cast the same
    // dialog back to AppDialog when it is shown.
    Dialog dialog = (AppDialog) super.onCreateDialog(savedInstanceState);
    dialog.setOnShowListener(new DialogShowListener(5));
    return dialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    int marker = HintBinding.staticMarker;
    DataBinderMapperImpl mapper = DataBinderHolder.BINDER_MAPPER;
    // Inflated with attachToParent false, so the dialog attaches the returned root and not the
    // container.
    HintBinding inflated = (HintBinding) DataBindingUtil.inflate(inflater, R.layout.activity_hint, container, false, null);
    inflated.getClass();
    this.binding = inflated;
    return inflated.root;
  }

  @Override
  public void onStart() {
    super.onStart();
    ViewParent parent = this.requireView().getParent();
    ViewGroup parentGroup;
    if (parent instanceof ViewGroup) {
      parentGroup = (ViewGroup) parent;
    } else {
      parentGroup = null;
    }

    if (parentGroup == null) {
      return;
    }
    // A height of -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the container holding the sheet
    // fills its own parent. This runs only when the view's parent is a ViewGroup.
    parentGroup.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Only hosts that implement NavBarHost are asked to hide their nav bar; any other host is left
    // unchanged.
    if (this.requireActivity() instanceof NavBarHost) {
      FragmentActivity activity = this.requireActivity();
      activity.getClass();
      ((NavBarHost) activity).showNavBar(false);
    }

    // Runs after onCreateView has stored the binding, which the lifecycle order guarantees, so the
    // binding checks in initViews() pass.
    this.initViews();
  }

  // Makes the sheet background transparent and opens it expanded at full screen height
  private static final void styleBottomSheet(DialogInterface dialogInterface) {
    // The cast requires that the shown dialog is the AppDialog built in onCreateDialog; any other
    // DialogInterface throws ClassCastException.
    AppDialog bottomSheetDialog = (AppDialog) dialogInterface;
    View wrapper = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
    if (wrapper != null) {
      wrapper.setBackgroundColor(0);
    }

    wrapper.getClass();
    BottomSheetBehavior behavior = BottomSheetBehavior.from(wrapper);
    behavior.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
    behavior.setState(3);
  }

  private final void initViews() {
    // The binding is set only in onCreateView, so reaching initViews() earlier leads to
    // throwUninitialized for the binding field.
    HintBinding hintBinding = this.binding;
    if (hintBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    hintBinding.actionBar.setActionBarText(this.requireArguments().getString("title"));
    hintBinding = this.binding;
    if (hintBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    // The listener is built around this fragment, so pressing the action bar's action has access
    // to this fragment instance.
    CallbackRunner runner = new CallbackRunner(this, 5);
    hintBinding.actionBar.setOnActionPressedListener(runner);
    hintBinding = this.binding;
    if (hintBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    // The int message is passed straight to setText.
    hintBinding.messageText.setText(this.requireArguments().getInt("message"));
  }

  /**
   * Calls dismiss() on the fragment that is passed in.
   */
  private static final void initViews$dismissFromAction(HintActivity activity) {
    activity.dismiss();
  }
}
