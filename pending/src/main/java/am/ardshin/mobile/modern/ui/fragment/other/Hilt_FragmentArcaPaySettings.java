/*
 * Base class for FragmentArcaPaySettings that passes its layout to FragmentService and injects its
 * dependencies when the fragment attaches. Each attach builds one context wrapper, which is then
 * returned by getContext and used for layout inflation, and afterwards fills the subclass's
 * message, map, locale and preference fields. A flag makes the injection happen only once, and an
 * attach check rejects a reuse of the instance under a different activity.
 */
package am.ardshin.mobile.modern.ui.fragment.other;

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

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.ActivityComponentHolder;
import unnamed.ArcaPaySettingsComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentArcaPaySettings extends FragmentService {
  /**
   * Built once from the first attached context; every later getContext call returns this same
   * object.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  private boolean injected = false;

  public Hilt_FragmentArcaPaySettings() {
    // The layout resource is fixed here, so subclasses do not choose their own.
    super(R.layout.fragment_arca_pay_settings);
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The check only applies when a wrapper already exists, comparing its activity with the one
    // now attaching; a mismatch throws with the given message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext3();
    inject();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureComponentContext3();
    inject();
  }

  /**
   * The null test makes this idempotent, so calling it from both attach paths and from getContext
   * is harmless.
   */
  public final void ensureComponentContext3() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public Context getContext() {
    // Mirrors the host's null while detached, unless the fix flag read at wrapper creation says to
    // keep returning the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext3();
    return componentContext;
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a fresh wrapper around the parent inflater, so inflated views
    // resolve through this fragment.
    return parentInflater.cloneInContext(new FragmentContextWrapper(parentInflater, this));
  }

  @Override
  public void inject() {
    // Set before the fields are filled, so a second call through the other onAttach overload
    // returns at once.
    if (!injected) {
      injected = true;
      ArcaPaySettingsComponent component = (ArcaPaySettingsComponent) generatedComponent();
      FragmentArcaPaySettings settings = (FragmentArcaPaySettings) this;
      ActivityComponentHolder holder = ((GeneratedComponentHolder) component).activityComponentHolder;
      settings.xMessage = (XMessage) holder.xMessageProvider.get();
      settings.xMap = new XMap();
      settings.xLocaleHelper = new LocaleHelper();
      // The preference manager is the only field taken from the holder as a shared instance; XMap
      // and LocaleHelper are created new here.
      settings.mPreferenceManager = holder.preferenceManager();
    }
  }
}
