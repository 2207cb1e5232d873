/*
 * Base class that, on attach, wraps the fragment's context and fills FragmentActivateClient's
 * dependency fields from the activity-level component. Both onAttach overloads create the wrapper
 * first and then inject. getContext and onGetLayoutInflater hand out the wrapper, so the subclass
 * sees it instead of the raw host context. Injection happens once per instance, guarded by a flag.
 */
package am.ardshin.mobile.modern.ui.fragment.other;

import am.ardshin.mobile.modern.ui.fragment.FragmentBase;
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

import unnamed.ActivateClientComponent;
import unnamed.ActivityComponentHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentActivateClient extends FragmentBase {
  /**
   * Created lazily on first attach and kept for the fragment's life; disableGetContextFix is read
   * at the same moment.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected;

  protected Hilt_FragmentActivateClient() {
    super(0, false);
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails when the instance is attached to a different activity than the one its wrapper was
    // built for; the first attach always passes because the wrapper is still null.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext2();
    inject();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureComponentContext2();
    inject();
  }

  /**
   * Later calls do nothing, so the wrapper always holds the context from the first attach.
   */
  public final void ensureComponentContext2() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public Context getContext() {
    // While detached this returns null unless the fix is disabled, in which case a wrapper built
    // during an earlier attach keeps being returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext2();
    return componentContext;
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made on each call, so views inflated here get a context tied to this
    // fragment.
    return parentInflater.cloneInContext(new FragmentContextWrapper(parentInflater, this));
  }

  @Override
  public void inject() {
    // Both onAttach overloads call inject, and one attach can reach both, so the flag keeps the
    // fields from being set twice.
    if (!injected) {
      injected = true;
      ActivateClientComponent component = (ActivateClientComponent) generatedComponent();
      FragmentActivateClient client = (FragmentActivateClient) this;
      ActivityComponentHolder holder = ((GeneratedComponentHolder) component).activityComponentHolder;
      // Only the message object comes from a provider; XMap and LocaleHelper are new per fragment,
      // while the preference manager and biometric helper come from the activity holder.
      client.xMessage = (XMessage) holder.xMessageProvider.get();
      client.xMap = new XMap();
      client.xLocaleHelper = new LocaleHelper();
      client.mPreferenceManager = holder.preferenceManager();
      client.mBiometricHelper = holder.biometricHelper();
    }
  }
}
