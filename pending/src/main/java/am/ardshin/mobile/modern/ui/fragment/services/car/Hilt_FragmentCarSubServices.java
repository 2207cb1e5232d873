/*
 * Abstract base for FragmentCarSubServices, built on FragmentBase rather than FragmentService,
 * that injects message, map, locale and preference fields from the Dagger Hilt singleton
 * component. Both onAttach overloads create one FragmentContextWrapper and then inject. getContext
 * returns that wrapper, and onGetLayoutInflater clones its inflater around a new one. The injected
 * and componentContext fields limit each setup to once per instance.
 */
package am.ardshin.mobile.modern.ui.fragment.services.car;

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

import unnamed.CarSubServicesComponent;
import unnamed.GeneratedComponentHolder;
import unnamed.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;
import unnamed.ActivityComponentHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentCarSubServices extends FragmentBase {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected;

  protected Hilt_FragmentCarSubServices() {
    // Arguments go to FragmentBase as they stand; the constructor is protected, so only subclasses
    // create instances.
    super(0, false);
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
    // Returns null while unattached, since the flag can only become true after the wrapper is
    // made.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      // Flipped first so the body never repeats for this instance.
      injected = true;
      CarSubServicesComponent component = (CarSubServicesComponent) generatedComponent();
      FragmentCarSubServices fragment = (FragmentCarSubServices) this;
      ActivityComponentHolder singletonComponent = ((GeneratedComponentHolder) component).activityComponentHolder;
      // xMessage is fetched through the singleton component's provider; XMap and LocaleHelper are
      // built directly.
      fragment.xMessage = (XMessage) singletonComponent.xMessageProvider.get();
      fragment.xMap = new XMap();
      fragment.xLocaleHelper = new LocaleHelper();
      fragment.mPreferenceManager = singletonComponent.preferenceManager();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // super.onAttach runs before the check, so the base class is already attached even when this
    // check then throws.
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
