/*
 * Prepares FragmentWelcome by wrapping its host context in a FragmentContextWrapper and injecting its helpers. inject
 * draws xMessage, mBiometricHelper and mPreferenceManager from the ActivityComponentHolder. It
 * builds mPreferenceManagerOld from the context held by the application component, and it
 * constructs xMap and two separate LocaleHelper objects. Both onAttach overloads run
 * initComponentContext and then inject, and each step is guarded so repeat calls change nothing.
 */
package am.ardshin.mobile.modern.ui.fragment.other;

import unnamed.FragmentContextWrapper;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.fragment.FragmentBase;
import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.PreferenceManagerOld;
import am.ardshin.mobile.modern.util.XMap;
import am.ardshin.mobile.modern.util.XMessage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.ActivityComponentHolder;
import unnamed.FragmentWelcomeComponent;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentWelcome extends FragmentBase {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  private boolean injected = false;

  public Hilt_FragmentWelcome() {
    // FragmentBase receives this fixed integer and true from the only constructor.
    super(R.layout.fragment_welcome, true);
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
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
      FragmentWelcomeComponent component = (FragmentWelcomeComponent)
          generatedComponent();
      FragmentWelcome thisFragment = (FragmentWelcome) this;
      // The holder is kept in a variable because both the activity holder and the application
      // component are read from it.
      GeneratedComponentHolder holder = (GeneratedComponentHolder) component;
      ActivityComponentHolder activityHolder = holder.activityComponentHolder;
      thisFragment.xMessage = (XMessage) activityHolder.xMessageProvider.get();
      thisFragment.xMap = new XMap();
      thisFragment.xLocaleHelper = new LocaleHelper();
      thisFragment.mBiometricHelper = activityHolder.biometricHelper();
      thisFragment.mPreferenceManager = activityHolder.preferenceManager();
      // This uses the context from the application holder rather than componentContext or the
      // fragment's host context.
      thisFragment.mPreferenceManagerOld = new PreferenceManagerOld(holder.appComponent.applicationModule.context);
      // This is a second LocaleHelper, distinct from xLocaleHelper; the two fields never share an
      // instance.
      thisFragment.localeHelper = new LocaleHelper();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The condition holds when no wrapper exists yet, or when the existing wrapper resolves to the
    // Activity now attaching.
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
    // A new FragmentContextWrapper is built around the inflater on every call.
    return cloneInContext.cloneInContext(new FragmentContextWrapper(cloneInContext, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }
}
