/*
 * Base for FragmentService that fills its dependencies during attach. Each onAttach overload
 * builds a FragmentContextWrapper around the host context before calling inject. inject casts
 * generatedComponent() to ServiceComponent and copies objects from its activity-level holder into
 * FragmentService fields. The wrapper and the injected flag are created once per instance and
 * never reset.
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
import unnamed.ServiceComponent;

public abstract class Hilt_FragmentService extends FragmentBase {
  private ContextWrapper componentContext;

  /**
   * Stays false until ensureComponentContext consults FragmentGetContextFix. Combined with a null base
   * context, it decides whether getContext returns null.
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
    // Before attach the base context is null, so null is returned unless the flag was set. After
    // attach the wrapper is returned instead of the raw host.
    if (super.getContext() == null && !this.disableGetContextFix)
      return null; 
    ensureComponentContext();
    return this.componentContext;
  }

  @Override
  public void inject() {
    // The two onAttach overloads may both arrive here in one attach, and the flag keeps assignment
    // to a single pass. xMessage comes from messageProvider.get(), XMap and LocaleHelper are new,
    // and mPreferenceManager comes from the holder.
    if (!this.injected) {
      this.injected = true;
      ServiceComponent serviceComponent = (ServiceComponent)generatedComponent();
      // Throws ClassCastException unless the instance is a FragmentService.
      FragmentService fragmentService = (FragmentService)this;
      ActivityComponentHolder activityComponentHolder = ((GeneratedComponentHolder) serviceComponent).activityComponentHolder;
      fragmentService.xMessage = (XMessage)activityComponentHolder.xMessageProvider.get();
      fragmentService.xMap = new XMap();
      fragmentService.xLocaleHelper = new LocaleHelper();
      fragmentService.mPreferenceManager = activityComponentHolder.preferenceManager();
    } 
  }

  @Override
  public void onAttach(Activity paramActivity) {
    super.onAttach(paramActivity);
    // A retained fragment re-attached to another activity would keep a stale component
    boolean bool = true;
    if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != paramActivity)
      bool = false; 
    // With no wrapper yet the check passes. Once a wrapper exists, the activity found through it
    // must be the one now attaching.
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
    // A new wrapper per call means every inflater handed out is bound to this fragment's component
    // context.
    return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
  }

  /**
   * Protected and fixed to 0 and false for FragmentBase, so instances come only from subclasses,
   * and inject expects FragmentService.
   */
  protected Hilt_FragmentService(int contentLayoutId) {
    super(contentLayoutId, false);
  }

  protected Hilt_FragmentService() {
    super(0, false);
  }

}
