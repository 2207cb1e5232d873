/*
 * Base class for FragmentServiceDepositIncrease that wraps the fragment's context in a
 * FragmentContextWrapper and injects the subclass's fields. Both onAttach forms create the wrapper
 * if needed and then inject once. getContext returns the wrapper, and onGetLayoutInflater clones
 * the inflater onto a wrapper too.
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
import unnamed.FragmentDepositIncreaseComponent;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Base fragment that wraps its context in the Hilt component context and injects
 * the dependencies of {@link FragmentServiceDepositIncrease}.
 */
public abstract class Hilt_FragmentServiceDepositIncrease extends FragmentService {
  /**
   * Lazily made by ensureComponentContext; once set it is never replaced here.
   */
  private ContextWrapper componentContext;

  /**
   * Taken from FragmentGetContextFix when the wrapper is created; getContext uses it to decide whether to
   * return null.
   */
  private boolean disableGetContextFix;

  /**
   * Ensures the fields are assigned only on the first inject call.
   */
  private boolean injected;

  public Hilt_FragmentServiceDepositIncrease() {
    super(R.layout.fragment_service_deposit_increase);
    disableGetContextFix = false;
    injected = false;
  }

  @Override
  public Context getContext() {
    // A fragment without a base context gets null unless the flag is true.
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

    // The wrapper is read before this attach can create one. The first attach always passes; a
    // later one passes only with the activity the wrapper already belongs to.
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
      // Fails with ClassCastException if this is not a FragmentServiceDepositIncrease or the
      // component is not a FragmentDepositIncreaseComponent.
      FragmentDepositIncreaseComponent component = (FragmentDepositIncreaseComponent) generatedComponent();
      FragmentServiceDepositIncrease increase = (FragmentServiceDepositIncrease) this;
      ActivityComponentHolder holder = ((GeneratedComponentHolder) component).activityComponentHolder;
      increase.xMessage = (XMessage) holder.xMessageProvider.get();
      increase.xMap = new XMap();
      increase.xLocaleHelper = new LocaleHelper();
      increase.mPreferenceManager = holder.preferenceManager();
    }
  }

  /**
   *  Provides a layout inflater bound to the Hilt component context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }
}
