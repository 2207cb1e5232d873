/*
 * Connects FragmentRequisites to dependency injection: its host context is wrapped in a FragmentContextWrapper, and
 * its xMessage, xMap and xLocaleHelper fields are assigned. Each onAttach overload calls super,
 * initComponentContext and inject in that order. The null check on componentContext and the
 * injected flag keep repeat attaches from rebuilding the wrapper or reassigning fields.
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

import unnamed.FragmentRequisitesComponent;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentRequisites extends FragmentBase {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected;

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // This is reached when a host context exists or the flag is set. It builds the wrapper if no
    // attach has done so yet.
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
      // generatedComponent must yield a FragmentRequisitesComponent, and the holder cast below
      // assumes it is also a GeneratedComponentHolder.
      FragmentRequisitesComponent component = (FragmentRequisitesComponent) generatedComponent();
      FragmentRequisites thisFragment = (FragmentRequisites) this;
      thisFragment.xMessage = (XMessage) ((GeneratedComponentHolder) component).activityComponentHolder.xMessageProvider.get();
      thisFragment.xMap = new XMap();
      thisFragment.xLocaleHelper = new LocaleHelper();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Before reuse, the existing wrapper must resolve through
    // FragmentComponentManager.findActivity to this same Activity. A fragment kept across Activity
    // instances fails this condition.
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
    initComponentContext();
    inject();
  }

  /**
   * This passes 0 and false up to FragmentBase.
   */
  protected Hilt_FragmentRequisites() {
    super(0, false);
  }
}
