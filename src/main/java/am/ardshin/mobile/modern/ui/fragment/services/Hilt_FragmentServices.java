/*
 * Base for FragmentServices that injects its fields while it attaches. onAttach, in either form,
 * makes sure a FragmentContextWrapper exists and then runs inject. inject reads ServicesComponent
 * from generatedComponent() and takes the message provider and preference manager from its
 * activity holder. getContext and onGetLayoutInflater hand out wrapped contexts, so everything
 * inside the fragment resolves through one component.
 */
package am.ardshin.mobile.modern.ui.fragment.services;

import unnamed.FragmentContextWrapper;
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

import unnamed.ActivityComponentHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;
import unnamed.ServicesComponent;

public abstract class Hilt_FragmentServices extends FragmentBase {
  private ContextWrapper componentContext;

  /**
   * Decided once, from FragmentGetContextFix, when the wrapper is first created. Until then it is false.
   */
  private boolean disableGetContextFix;

  private boolean injected;

  
  // Lazily wraps the fragment context so Hilt can resolve the component from it
  private void ensureComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = new FragmentContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    } 
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the flag is set. Otherwise it returns the lazily built
    // wrapper, never the bare host context.
    if (super.getContext() == null && !this.disableGetContextFix)
      return null; 
    ensureComponentContext();
    return this.componentContext;
  }

  @Override
  public void inject() {
    // A second call in the same attach finds the flag set and does nothing. On the first call,
    // XMap and LocaleHelper are created here, and the other two fields come from
    // ActivityComponentHolder.
    if (!this.injected) {
      this.injected = true;
      ServicesComponent servicesComponent = (ServicesComponent)generatedComponent();
      // The cast requires the instance to be a FragmentServices, or it throws ClassCastException.
      FragmentServices fragmentServices = (FragmentServices)this;
      ActivityComponentHolder activityComponentHolder = ((GeneratedComponentHolder) servicesComponent).activityComponentHolder;
      fragmentServices.xMessage = (XMessage)activityComponentHolder.xMessageProvider.get();
      fragmentServices.xMap = new XMap();
      fragmentServices.xLocaleHelper = new LocaleHelper();
      fragmentServices.mPreferenceManager = activityComponentHolder.preferenceManager();
    } 
  }

  @Override
  public void onAttach(Activity paramActivity) {
    super.onAttach(paramActivity);
    // A retained fragment re-attached to another activity would keep a stale component
    boolean bool = true;
    // Example: the wrapper built on attach to activity A still points at A, so attaching to
    // activity B sets bool to false and the state check fails.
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
    // Cloning with a fresh wrapper gives inflated views the same component-aware context that
    // getContext returns.
    return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
  }

  /**
   * Passes 0 and false to FragmentBase. Being protected, it is reached only from a subclass.
   */
  protected Hilt_FragmentServices() {
    super(0, false);
  }

  protected Hilt_FragmentServices(int contentLayoutId) {
    super(contentLayoutId, false);
  }
}
