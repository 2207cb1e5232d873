/*
 * Base class for FragmentServiceDepositCreate that wraps the fragment's context in a
 * FragmentContextWrapper and injects the subclass's fields. Either onAttach overload builds the
 * wrapper first and then calls inject. getContext and the cloned layout inflater both expose that
 * wrapper, which is created once and kept.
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
import unnamed.FragmentDepositCreateComponent;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Base fragment that wraps its context in the Hilt component context and injects
 * the dependencies of {@link FragmentServiceDepositCreate}.
 */
public abstract class Hilt_FragmentServiceDepositCreate extends FragmentService {
  /**
   * Lazily created by ensureComponentContext; nothing here clears it after that.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Guards inject so that repeated attach callbacks do not overwrite the fields.
   */
  private boolean injected;

  public Hilt_FragmentServiceDepositCreate() {
    super(R.layout.fragment_service_deposit_create);
    disableGetContextFix = false;
    injected = false;
  }

  @Override
  public Context getContext() {
    // Returns null only when the fragment has no base context and the flag is still false;
    // otherwise the wrapper is created if missing and returned.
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

    // The wrapper is read before it can be created, so a first attach passes trivially. A repeat
    // attach must bring the activity the existing wrapper already belongs to.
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
      // Both casts must hold: this must be a FragmentServiceDepositCreate and the component a
      // FragmentDepositCreateComponent, or a ClassCastException is thrown.
      FragmentDepositCreateComponent component = (FragmentDepositCreateComponent) generatedComponent();
      FragmentServiceDepositCreate create = (FragmentServiceDepositCreate) this;
      ActivityComponentHolder holder = ((GeneratedComponentHolder) component).activityComponentHolder;
      create.xMessage = (XMessage) holder.xMessageProvider.get();
      create.xMap = new XMap();
      create.xLocaleHelper = new LocaleHelper();
      create.mPreferenceManager = holder.preferenceManager();
      // localeHelper gets its own new LocaleHelper, distinct from the instance put in
      // xLocaleHelper.
      create.localeHelper = new LocaleHelper();
    }
  }

  /**
   *  Provides a layout inflater bound to the Hilt component context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses the wrapper, so views inflated through it see the component context.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }
}
