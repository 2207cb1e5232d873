/*
 * Base class for FragmentServicePropertyTax that, unlike the other property bases, extends
 * FragmentService and supplies the fragment_service_property_tax layout. On attach it builds a FragmentContextWrapper
 * context wrapper once, then injects xMessage, xMap, xLocaleHelper and mPreferenceManager into the
 * tax fragment. getContext and onGetLayoutInflater return wrapped objects tied to that component.
 */
package am.ardshin.mobile.modern.ui.fragment.services.property;

import unnamed.FragmentContextWrapper;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.GeneratedComponentHolder;
import unnamed.FragmentServicePropertyTaxComponent;
import unnamed.ActivityComponentHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentServicePropertyTax extends FragmentService {
  private ContextWrapper componentContext;

  private boolean injected;

  private boolean disableGetContextFix;

  public Hilt_FragmentServicePropertyTax() {
    // The tax layout id is fixed here, so FragmentServicePropertyTax gets it without passing it
    // itself.
    super(R.layout.fragment_service_property_tax);
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // The condition is false only when an existing wrapper belongs to a different activity from
    // the one attaching.
    Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null only while the base context is null and disableGetContextFix is false;
    // otherwise the wrapper, built on demand.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public final void initComponentContext() {
    // One-time setup: the first call fixes both the wrapper and the flag for the instance's
    // lifetime.
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    // Both attach overloads call inject, so this flag stops a second round of assignments.
    if (injected) {
      return;
    }
    injected = true;
    FragmentServicePropertyTaxComponent component = (FragmentServicePropertyTaxComponent) generatedComponent();
    FragmentServicePropertyTax fragment = (FragmentServicePropertyTax) this;
    // The singleton component is read once and supplies both xMessage and mPreferenceManager; XMap
    // and LocaleHelper are new per fragment.
    ActivityComponentHolder singletonComponent = ((GeneratedComponentHolder) component).activityComponentHolder;
    fragment.xMessage = (XMessage) singletonComponent.xMessageProvider.get();
    fragment.xMap = new XMap();
    fragment.xLocaleHelper = new LocaleHelper();
    fragment.mPreferenceManager = singletonComponent.preferenceManager();
  }

}
