/*
 * Gives FragmentPensionAccount a FragmentContextWrapper wrapper around its host context and assigns its xMessage,
 * xMap and xLocaleHelper fields. Attach is the entry point: each onAttach overload calls super,
 * then initComponentContext, then inject, so the wrapper exists before anything asks getContext
 * for it. Both helpers run their work only once, keyed on componentContext being null and on the
 * injected flag.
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

import unnamed.FragmentPensionAccountComponent;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentPensionAccount extends FragmentBase {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected;

  @Override
  public Context getContext() {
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
      // The wrapper is created once from the base context. A later attach to a new Activity keeps
      // this wrapper, which is why onAttach(Activity) compares activities.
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
      // This cast needs generatedComponent to return a FragmentPensionAccountComponent, and the
      // next one needs this instance to be a FragmentPensionAccount. Otherwise a
      // ClassCastException stops injection after injected is already true.
      FragmentPensionAccountComponent component = (FragmentPensionAccountComponent) generatedComponent();
      FragmentPensionAccount thisFragment = (FragmentPensionAccount) this;
      thisFragment.xMessage = (XMessage) ((GeneratedComponentHolder) component).activityComponentHolder.xMessageProvider.get();
      thisFragment.xMap = new XMap();
      thisFragment.xLocaleHelper = new LocaleHelper();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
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
    // A new FragmentContextWrapper is made on every call, built from the inflater rather than from componentContext.
    return cloneInContext.cloneInContext(new FragmentContextWrapper(cloneInContext, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  protected Hilt_FragmentPensionAccount() {
    super(0, false);
  }
}
