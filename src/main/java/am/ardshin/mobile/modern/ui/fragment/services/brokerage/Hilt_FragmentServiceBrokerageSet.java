/*
 * Abstract base for FragmentServiceBrokerageSet that fills its injected fields from the Dagger
 * Hilt singleton component and wraps its context in a FragmentContextWrapper. Attach runs
 * initializeComponentContext before inject, so the wrapper exists before any dependency is looked
 * up. getContext and onGetLayoutInflater both return or use that wrapper, which is created once
 * and kept.
 */
package am.ardshin.mobile.modern.ui.fragment.services.brokerage;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.BrokerageSetComponent;
import unnamed.GeneratedComponentHolder;
import unnamed.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;
import unnamed.ActivityComponentHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentServiceBrokerageSet extends FragmentService {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected;

  public Hilt_FragmentServiceBrokerageSet() {
    // Hands the brokerage set layout resource to FragmentService; both flags start false until
    // attach.
    super(R.layout.fragment_service_brokerage_set);
    disableGetContextFix = false;
    injected = false;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      // The flag is read only here, once, from the same base context the wrapper was built on.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: getContext called before onAttach sees a null base and a false flag, and returns
    // null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      // Marking the flag first means every later attach skips the whole block.
      injected = true;
      BrokerageSetComponent component = (BrokerageSetComponent) generatedComponent();
      FragmentServiceBrokerageSet fragment = (FragmentServiceBrokerageSet) this;
      // Both casts assume the component object is a GeneratedComponentHolder; any other type throws
      // ClassCastException here.
      ActivityComponentHolder singletonComponent = ((GeneratedComponentHolder) component).activityComponentHolder;
      fragment.xMessage = (XMessage) singletonComponent.xMessageProvider.get();
      fragment.xMap = new XMap();
      fragment.xLocaleHelper = new LocaleHelper();
      fragment.mPreferenceManager = singletonComponent.preferenceManager();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a wrapper built around this inflater and fragment, not the raw
    // activity context.
    return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
  }
}
