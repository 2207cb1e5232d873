/*
 * Base class for FragmentChangeCardLimit that gives FragmentService its layout and injects
 * dependencies when the fragment attaches. Each attach ensures a single context wrapper exists
 * before injection; getContext and the cloned layout inflater then return that wrapper in place of
 * the host context. Injection runs once and fills the message, map, locale helper and preference
 * manager fields of the subclass.
 */
package am.ardshin.mobile.modern.ui.fragment.other;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService;
import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.XMap;
import am.ardshin.mobile.modern.util.XMessage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.ActivityComponentHolder;
import unnamed.ChangeCardLimitComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentChangeCardLimit extends FragmentService {
  /**
   * Holds the wrapper from the first attach; it is never replaced afterwards.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  private boolean injected = false;

  public Hilt_FragmentChangeCardLimit() {
    // Passes the fixed layout resource up to FragmentService.
    super(R.layout.fragment_change_card_limit);
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Rejects a second attach to a different activity once a wrapper exists; a repeat attach to
    // the same activity passes.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext6();
    inject();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureComponentContext6();
    inject();
  }

  /**
   * Creates the wrapper and reads the fix flag only on the first call; all later calls return
   * immediately.
   */
  public final void ensureComponentContext6() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public Context getContext() {
    // Returns null while the host context is null unless the fix is disabled, in which case a
    // wrapper from an earlier attach is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext6();
    return componentContext;
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper around the parent inflater is made for each call, so inflated views use this
    // fragment's context.
    return parentInflater.cloneInContext(new FragmentContextWrapper(parentInflater, this));
  }

  @Override
  public void inject() {
    // Flag set first, so when attaching passes through both overloads, the second call exits
    // without reassigning fields.
    if (!injected) {
      injected = true;
      ChangeCardLimitComponent component = (ChangeCardLimitComponent) generatedComponent();
      FragmentChangeCardLimit limit = (FragmentChangeCardLimit) this;
      ActivityComponentHolder holder = ((GeneratedComponentHolder) component).activityComponentHolder;
      limit.xMessage = (XMessage) holder.xMessageProvider.get();
      limit.xMap = new XMap();
      limit.xLocaleHelper = new LocaleHelper();
      // The preference manager is taken from the activity holder, while XMap and LocaleHelper are
      // constructed here per fragment.
      limit.mPreferenceManager = holder.preferenceManager();
    }
  }
}
