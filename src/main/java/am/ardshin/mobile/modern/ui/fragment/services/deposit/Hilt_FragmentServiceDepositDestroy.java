/*
 * Base class for FragmentServiceDepositDestroy that gives the fragment a FragmentContextWrapper as
 * its Context and injects its fields one time. Attaching through either onAttach overload creates
 * the wrapper and then injects. getContext and onGetLayoutInflater expose the same wrapper for
 * later lookups and inflated views.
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
import unnamed.FragmentDepositDestroyComponent;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Base fragment that wraps its context in the Hilt component context and injects
 * the dependencies of {@link FragmentServiceDepositDestroy}.
 */
public abstract class Hilt_FragmentServiceDepositDestroy extends FragmentService {
  /**
   * Created on first use and kept; later calls find it non-null and skip rebuilding.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Makes inject run once per instance regardless of how many attach callbacks arrive.
   */
  private boolean injected;

  public Hilt_FragmentServiceDepositDestroy() {
    super(R.layout.fragment_service_deposit_destroy);
    disableGetContextFix = false;
    injected = false;
  }

  @Override
  public Context getContext() {
    // Null is returned only if there is no base context and the flag has not been set to true.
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
      // Read together with wrapper creation, so it does not change afterwards.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;

    final String errorMessage = "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.";

    // The previous wrapper is checked before a new one can be made. The first attach passes; a
    // repeat passes only with the activity the wrapper already resolves to.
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
      // This must be a FragmentServiceDepositDestroy and the component a
      // FragmentDepositDestroyComponent, or the casts throw ClassCastException. XMap and
      // LocaleHelper are new objects on this single run.
      FragmentDepositDestroyComponent component = (FragmentDepositDestroyComponent) generatedComponent();
      FragmentServiceDepositDestroy destroy = (FragmentServiceDepositDestroy) this;
      ActivityComponentHolder holder = ((GeneratedComponentHolder) component).activityComponentHolder;
      destroy.xMessage = (XMessage) holder.xMessageProvider.get();
      destroy.xMap = new XMap();
      destroy.xLocaleHelper = new LocaleHelper();
      destroy.mPreferenceManager = holder.preferenceManager();
    }
  }

  /**
   *  Provides a layout inflater bound to the Hilt component context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get the wrapper as their context.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }
}
