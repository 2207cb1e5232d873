/*
 * Base class for FragmentServiceDepositDecrease that provides a component-backed Context and fills
 * the subclass's fields. onAttach, in either form, ensures the FragmentContextWrapper exists and
 * then injects. getContext and onGetLayoutInflater return or use that wrapper, which lives as long
 * as the fragment instance.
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
import unnamed.FragmentDepositDecreaseComponent;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Base fragment that wraps its context in the Hilt component context and injects
 * the dependencies of {@link FragmentServiceDepositDecrease}.
 */
public abstract class Hilt_FragmentServiceDepositDecrease extends FragmentService {
  /**
   * Set once by ensureComponentContext and reused from then on.
   */
  private ContextWrapper componentContext;

  /**
   * Copied from FragmentGetContextFix when the wrapper is built; it decides whether getContext may return
   * null.
   */
  private boolean disableGetContextFix;

  /**
   * Prevents a second injection when both onAttach overloads are invoked.
   */
  private boolean injected;

  public Hilt_FragmentServiceDepositDecrease() {
    super(R.layout.fragment_service_deposit_decrease);
    disableGetContextFix = false;
    injected = false;
  }

  @Override
  public Context getContext() {
    // For a detached fragment with the flag false, null comes back instead of the wrapper.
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

    // componentContext here is the value before this attach. null means a first attach and passes;
    // otherwise the wrapper's activity must equal the one passed in.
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
      // A ClassCastException follows if this is not a FragmentServiceDepositDecrease or the
      // component is not a FragmentDepositDecreaseComponent. XMap and LocaleHelper are built new;
      // the other two values come from the holder.
      FragmentDepositDecreaseComponent component = (FragmentDepositDecreaseComponent) generatedComponent();
      FragmentServiceDepositDecrease decrease = (FragmentServiceDepositDecrease) this;
      ActivityComponentHolder holder = ((GeneratedComponentHolder) component).activityComponentHolder;
      decrease.xMessage = (XMessage) holder.xMessageProvider.get();
      decrease.xMap = new XMap();
      decrease.xLocaleHelper = new LocaleHelper();
      decrease.mPreferenceManager = holder.preferenceManager();
    }
  }

  /**
   *  Provides a layout inflater bound to the Hilt component context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the inflater's setup but swaps in the wrapper as its context.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }
}
