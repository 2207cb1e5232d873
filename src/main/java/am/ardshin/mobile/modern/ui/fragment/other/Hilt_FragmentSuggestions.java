/*
 * Wraps the FragmentSuggestions host context in a FragmentContextWrapper and injects xMessage, xMap, xLocaleHelper
 * and mMobileServiceRepo. Only xMessage comes from the activity holder's provider; the other three
 * are constructed directly, so each fragment instance owns its own copies. Both onAttach overloads
 * build the wrapper and then inject. The guards on componentContext and injected make repeat calls
 * no-ops.
 */
package am.ardshin.mobile.modern.ui.fragment.other;

import unnamed.FragmentContextWrapper;
import am.ardshin.mobile.modern.ui.fragment.FragmentBase;
import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.XMap;
import am.ardshin.mobile.modern.util.XMessage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.FragmentSuggestionsComponent;
import unnamed.GeneratedComponentHolder;
import unnamed.MobileServiceRepository;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentSuggestions extends FragmentBase {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected;

  @Override
  public Context getContext() {
    // When the host context is gone and disableGetContextFix is false, callers get null rather
    // than the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  /**
   * Lazily wraps the fragment's base context in the component context.
   */
  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Injects the fragment's dependencies once.
   */
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      FragmentSuggestionsComponent component = (FragmentSuggestionsComponent) generatedComponent();
      FragmentSuggestions thisFragment = (FragmentSuggestions) this;
      thisFragment.xMessage = (XMessage) ((GeneratedComponentHolder) component).activityComponentHolder.xMessageProvider.get();
      thisFragment.xMap = new XMap();
      thisFragment.xLocaleHelper = new LocaleHelper();
      // A fresh MobileServiceRepository is created for each fragment instance.
      thisFragment.mMobileServiceRepo = new MobileServiceRepository();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The condition is true before the first wrapper exists, or when the stored wrapper's
    // Activity, found by FragmentComponentManager.findActivity, is the one now attaching.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext =
        super.onGetLayoutInflater(savedInstanceState);
    return cloneInContext.cloneInContext(new FragmentContextWrapper(cloneInContext, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs the same two steps as the Activity overload, without the activity comparison.
    initComponentContext();
    inject();
  }

  protected Hilt_FragmentSuggestions() {
    super(0, false);
  }
}
