/*
 * Base class for FragmentServiceDepositExtend that supplies a component-backed Context and injects
 * the subclass's fields. Each onAttach overload first ensures the FragmentContextWrapper exists
 * and then calls inject, which runs only once. getContext and the cloned inflater hand out that
 * wrapper.
 */
package am.ardshin.mobile.modern.ui.fragment.services.deposit;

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

import unnamed.ActivityComponentHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentContextWrapper;
import unnamed.FragmentDepositExtendComponent;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Base fragment that wraps its context in the Hilt component context and injects
 * the dependencies of {@link FragmentServiceDepositExtend}.
 */
public abstract class Hilt_FragmentServiceDepositExtend extends FragmentService {
  /**
   * Built once by ensureComponentContext and kept for the fragment's lifetime.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Stops inject from repeating when both attach overloads are called.
   */
  private boolean injected;

  public Hilt_FragmentServiceDepositExtend() {
    super(R.layout.fragment_service_deposit_extend);
    disableGetContextFix = false;
    injected = false;
  }

  @Override
  public Context getContext() {
    // With no base context and the flag false, the result is null rather than a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  /**
   *  Creates a wrapper Context which will retrieve the hilt
   *  component Context associated with the current fragment or
   *  activity Context.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = new FragmentContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;

    final String errorMessage = "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.";

    // The local copy predates ensureComponentContext, so the first attach sees null. Any later
    // attach must supply the activity the stored wrapper resolves to.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity, errorMessage);

    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      // The casts throw ClassCastException unless this is a FragmentServiceDepositExtend and the
      // component a FragmentDepositExtendComponent. The message object and preference manager come
      // from the holder; XMap and LocaleHelper are created fresh.
      FragmentDepositExtendComponent component = (FragmentDepositExtendComponent) generatedComponent();
      FragmentServiceDepositExtend extend = (FragmentServiceDepositExtend) this;
      ActivityComponentHolder holder = ((GeneratedComponentHolder) component).activityComponentHolder;
      extend.xMessage = (XMessage) holder.xMessageProvider.get();
      extend.xMap = new XMap();
      extend.xLocaleHelper = new LocaleHelper();
      extend.mPreferenceManager = holder.preferenceManager();
    }
  }

  /**
   *  Provides a layout inflater bound to the Hilt component context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context is the wrapper, so inflated views resolve through it.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }
}
