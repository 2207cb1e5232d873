/*
 * Abstract base that supplies Dagger Hilt dependencies to FragmentServiceBrokeragePay and hands
 * out a FragmentContextWrapper in place of the host context. Either onAttach overload first builds
 * the wrapper and then calls inject. getContext and onGetLayoutInflater reuse that same wrapper.
 * The componentContext and injected fields make each step run only once per instance.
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

import unnamed.BrokeragePayComponent;
import unnamed.GeneratedComponentHolder;
import unnamed.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;
import unnamed.ActivityComponentHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentServiceBrokeragePay extends FragmentService {
  /**
   * Null until the first attach or getContext call creates it, and never replaced after that.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected;

  public Hilt_FragmentServiceBrokeragePay() {
    super(R.layout.fragment_service_brokerage_pay);
    disableGetContextFix = false;
    injected = false;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach the base context is null and the flag is still false, so callers get null
    // instead of a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before the lookups, so a repeat onAttach keeps the objects assigned the
      // first time.
      injected = true;
      BrokeragePayComponent component = (BrokeragePayComponent) generatedComponent();
      FragmentServiceBrokeragePay fragment = (FragmentServiceBrokeragePay) this;
      ActivityComponentHolder singletonComponent = ((GeneratedComponentHolder) component).activityComponentHolder;
      fragment.xMessage = (XMessage) singletonComponent.xMessageProvider.get();
      // XMap and LocaleHelper are new for each fragment, while xMessage and the preference manager
      // come from the shared singleton component.
      fragment.xMap = new XMap();
      fragment.xLocaleHelper = new LocaleHelper();
      fragment.mPreferenceManager = singletonComponent.preferenceManager();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach or on a re-attach to the same activity; attaching to a different
    // activity throws with this message.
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
    return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
  }
}
