/*
 * Base for FragmentTransferSuccess that owns the component used to inject it, rather than taking
 * it from a superclass. componentManager() creates one FragmentComponentManager on demand, and
 * generatedComponent() delegates to it. As either onAttach overload runs, the context wrapper is
 * built first, then inject casts that component to TransferSuccessComponent and sets xMessage and
 * xLocaleHelper. getContext, onGetLayoutInflater and the default ViewModel factory all route
 * through this fragment so lookups reach the same component.
 */
package am.ardshin.mobile.modern.ui.fragment.services;

import androidx.lifecycle.ViewModelProvider;
import unnamed.FragmentContextWrapper;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.XMessage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ActivityComponentHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentTransferBase;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;
import unnamed.TransferSuccessComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_FragmentTransferSuccess extends FragmentTransferBase implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so that a thread skipping the lock in componentManager() sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Set once from FragmentGetContextFix when the wrapper is created. While it is false, getContext returns
   * null before attach.
   */
  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_FragmentTransferSuccess(int contentLayoutId) {
    super(R.layout.fragment_transfer_success);
  }

  public Hilt_FragmentTransferSuccess() {}

  // Double-checked locking so the component manager is created only once
  public final FragmentComponentManager componentManager() {
    // The first null test avoids locking once the manager exists. The second, under the lock,
    // stops two threads that both saw null from creating two managers.
    if (this.componentManager == null)
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null)
          this.componentManager = createComponentManager(); 
      }  
    return this.componentManager;
  }

  /**
   * componentManager() calls this at most once per instance. It is overridable, but the result is
   * cached.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Lazily wraps the fragment context so Hilt can resolve the component from it
  private void ensureComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    } 
  }

  @Override
  public final Object generatedComponent() {
    // Every call returns the component of the single cached manager, so inject and any other
    // caller share one component.
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the flag is set. After attach it returns the wrapper, not
    // the raw host context.
    if (super.getContext() == null && !disableGetContextFix)
      return null; 
    ensureComponentContext();
    return this.componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The factory from the superclass is passed in and wrapped, so ViewModels requested without an
    // explicit factory go through DefaultViewModelFactories for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Both onAttach overloads can call this in one attach, so the flag limits assignment to the
    // first call. Only xMessage and a new LocaleHelper are set here.
    if (!this.injected) {
      this.injected = true;
      TransferSuccessComponent transferSuccessComponent = (TransferSuccessComponent)generatedComponent();
      // Throws ClassCastException unless the instance is a FragmentTransferSuccess.
      FragmentTransferSuccess fragmentTransferSuccess = (FragmentTransferSuccess)this;
      ActivityComponentHolder activityComponentHolder = ((GeneratedComponentHolder) transferSuccessComponent).activityComponentHolder;
      fragmentTransferSuccess.xMessage = (XMessage)activityComponentHolder.xMessageProvider.get();
      fragmentTransferSuccess.xLocaleHelper = new LocaleHelper();
    } 
  }

  @Override
  public void onAttach(Activity paramActivity) {
    super.onAttach(paramActivity);
    // A retained fragment re-attached to another activity would keep a stale component
    boolean bool = true;
    // Example: a wrapper first built on activity A still resolves to A, so a later attach to
    // activity B makes bool false and the state check fails.
    if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != paramActivity)
      bool = false; 
    Preconditions.checkState(bool, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context paramContext) {
    super.onAttach(paramContext);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(paramBundle);
    // A new wrapper per call binds every returned inflater to this fragment, matching what
    // getContext returns.
    return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
  }
}
