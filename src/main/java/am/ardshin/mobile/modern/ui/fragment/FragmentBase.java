/*
 * A base fragment that pads a chosen view by the top system-bar inset, sets the status-bar icon
 * style on resume, and checks typed characters against the app language. Its injected helpers
 * (xMessage, xMap, xLocaleHelper) are filled in by the Hilt parent during attach, so onViewCreated
 * can read the locale language through them. onViewCreated posts an insets request and, unless
 * doNotApply is set, installs an insets listener on the root view. Subclasses pick the view to pad
 * with setStatusBarPaddingView, which re-requests insets so the new target gets the padding.
 */
package am.ardshin.mobile.modern.ui.fragment;

import androidx.core.view.ViewCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import am.ardshin.mobile.modern.ui.activity.BaseActivity;
import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.XMap;
import am.ardshin.mobile.modern.util.XMessage;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import unnamed.BackPressListener2;
import unnamed.BackPressedCallback;
import unnamed.DispatchingCallback;
import unnamed.RequestApplyInsetsTask;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public class FragmentBase extends Hilt_FragmentBase {

  /**
   * When true, onViewCreated returns before installing the insets listener on the root view.
   */
  private boolean doNotApply;

  /**
   * View that gets the top inset as padding; null means the root view is padded instead.
   */
  private View statusBarPaddingView;

  private boolean useBlackStatusBarIcons;

  public XMessage xMessage;
  public XMap xMap;
  public LocaleHelper xLocaleHelper;

  /**
   * Language code read in onViewCreated; it stays empty until then, so isCharacterAllowed uses its
   * default branch and allows every character.
   */
  private String mAppLang;

  public FragmentBase(int contentLayoutId, boolean doNotApply) {
    super(contentLayoutId);
    this.doNotApply = doNotApply;
    mAppLang = "";
  }

  public FragmentBase(int contentLayoutId) {
    this(contentLayoutId, false);
  }

  // Default-arguments constructor: bit 2 of the mask means doNotApply was left out
  public FragmentBase(int contentLayoutId, boolean doNotApply, int defaultsMask, DefaultConstructorMarker marker) {
    this(contentLayoutId, (defaultsMask & 2) != 0 ? false : doNotApply);
  }

  /**
   * Public static entry points that forward to the private helpers below.
   */
  public static WindowInsetsCompat applyStatusBarInsets(FragmentBase thisRef, View rootView, View contentView, WindowInsetsCompat windowInsets) {
    return applyStatusBarInsetsInternal(thisRef, rootView, contentView, windowInsets);
  }

  public static void requestInsetsApply(View targetView) {
    requestApplyInsets_delegate$lambda$0(targetView);
  }

  private static final void requestApplyInsets_delegate$lambda$0(View view) {
    view.requestApplyInsets();
  }

  /**
   * Pads the status bar padding view (or the root view when none is set) by the top system inset.
   */
  private static final WindowInsetsCompat applyStatusBarInsetsInternal(FragmentBase thisRef, View rootView, View contentView, WindowInsetsCompat windowInsets) {
    // The mask is passed as it stands; only the top value of the returned insets is used.
    Insets statusBarsInsets = windowInsets.getInsets(519);

    View viewToPadSystemBars = thisRef.getStatusBarPaddingView();
    if (viewToPadSystemBars == null)
      viewToPadSystemBars = rootView;
    // The root may have been padded in an earlier pass while no padding view was set; zeroing it
    // stops the top inset from being applied twice.
    if (!Intrinsics.areEqual(viewToPadSystemBars, rootView))
      rootView.setPadding(0, 0, 0, 0);

    int statusBarHeight = statusBarsInsets.top;
    // Only top padding changes, so left, right and bottom padding from the layout are kept.
    viewToPadSystemBars.setPadding(viewToPadSystemBars.getPaddingLeft(), statusBarHeight, viewToPadSystemBars.getPaddingRight(), viewToPadSystemBars.getPaddingBottom());
    // The insets are returned unchanged, so child views still receive them.
    return windowInsets;
  }

  public View getStatusBarPaddingView() {
    return statusBarPaddingView;
  }

  public boolean getUseBlackStatusBarIcons() {
    return useBlackStatusBarIcons;
  }

  /**
   * These three getters throw until inject() in the Hilt parent has assigned the fields during
   * onAttach.
   */
  public final LocaleHelper getXLocaleHelper() {
    LocaleHelper xLocaleHelper = this.xLocaleHelper;
    if (xLocaleHelper == null) {
      Intrinsics.throwUninitializedPropertyAccessException("xLocaleHelper");
      throw null;
    }
    return xLocaleHelper;
  }

  public final XMap getXMap() {
    XMap xMap = this.xMap;
    if (xMap == null) {
      Intrinsics.throwUninitializedPropertyAccessException("xMap");
      throw null;
    }
    return xMap;
  }

  public final XMessage getXMessage() {
    XMessage xMessage = this.xMessage;
    if (xMessage == null) {
      Intrinsics.throwUninitializedPropertyAccessException("xMessage");
      throw null;
    }
    return xMessage;
  }

  /**
   * Digits, punctuation and Latin letters are always allowed; other characters are rejected
   * for "en" and, outside their alphabets, for "hy" and "ru".
   */
  public final boolean isCharacterAllowed(char ch) {
    // Digits, the listed punctuation and whitespace, a-z (from 'a' up to but not including '{')
    // and A-Z (from 'A' up to but not including '[') pass at once. For example, 'é' is rejected
    // for "en", while 'Ж' (U+0416) lies in 0400-04FF and is accepted for "ru".
    if (!Character.isDigit(ch)
        && !StringsKt.contains("!@#$%^&*()_+-=[]{}|;:'\",.<>?/\\`~\n\r\t ", ch, false)
        && ('a' > ch || ch >= '{')
        && ('A' > ch || ch >= '[')) {
      switch (mAppLang) {
        case "en":
          return false;
        case "hy":
          if (('\u0531' > ch || ch >= '\u058b') && ('\u0561' > ch || ch >= '\u0588'))
            return false;
          break;
        case "ru":
          if ('\u0400' > ch || ch >= '\u0500')
            return false;
          break;
        default:
          break;
      }
    }
    return true;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the reference so the fragment does not keep a view from the destroyed hierarchy;
    // getView() is null at this point, so no insets request follows.
    setStatusBarPaddingView(null);
  }

  @Override
  public void onResume() {
    super.onResume();
    final FragmentActivity activity = requireActivity();
    // Icon style is applied only when the host is a BaseActivity; other hosts are skipped
    // silently.
    final BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
    if (baseActivity != null)
      baseActivity.updateStatusBarIcons(getUseBlackStatusBarIcons());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Posting defers the insets request until the view is attached, so a padding view set earlier
    // still gets its inset.
    view.post(new RequestApplyInsetsTask(view, 0));

    // The callback is tied to the view lifecycle owner, so it is removed when the view is
    // destroyed. Posting adds it after the activity's own callback, which starts with the activity
    // and so would come first for a page loaded in the activity's onCreate.
    if (this instanceof BackPressListener2) {
      FragmentActivity activity = requireActivity();
      LifecycleOwner owner = getViewLifecycleOwner();
      view.post(() -> activity.getOnBackPressedDispatcher().addCallback(owner, new BackPressedCallback(this, 2)));
    }

    // Must run after injection; getXLocaleHelper throws if onAttach has not injected yet.
    mAppLang = getXLocaleHelper().getLocaleLanguage(requireContext());

    if (doNotApply)
      return;
    ViewCompat.setOnApplyWindowInsetsListener(view, new DispatchingCallback(8, this, view));
  }

  public void setStatusBarPaddingView(View statusBarPaddingView) {
    this.statusBarPaddingView = statusBarPaddingView;
    // Before onCreateView or after onDestroyView there is no view, so no request is made; the
    // request posted in onViewCreated covers the first layout.
    final View view = getView();
    if (view != null)
      view.requestApplyInsets();
  }

  public void setUseBlackStatusBarIcons(boolean useBlackStatusBarIcons) {
    this.useBlackStatusBarIcons = useBlackStatusBarIcons;
  }
}
