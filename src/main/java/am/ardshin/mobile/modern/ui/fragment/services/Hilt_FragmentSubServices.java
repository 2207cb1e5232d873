/*
 * Base for FragmentSubServices that supplies its fields as it attaches. Each onAttach overload
 * ensures the FragmentContextWrapper exists, then inject casts generatedComponent() to
 * SubServicesComponent. inject fills the fields from the activity-level holder, including the
 * public mMessage field FragmentSubServices declares. Unlike its sibling bases, it forwards a
 * content id from the subclass constructor to FragmentBase.
 */
package am.ardshin.mobile.modern.ui.fragment.services;

import unnamed.FragmentContextWrapper;
import am.ardshin.mobile.modern.ui.fragment.FragmentBase;
import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.Message;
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
import unnamed.SubServicesComponent;

public abstract class Hilt_FragmentSubServices extends FragmentBase {
  private ContextWrapper componentContext;

  /**
   * Stays false until ensureComponentContext queries FragmentGetContextFix. It lets getContext proceed even
   * when the base context is null.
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
    // Detached with the flag unset, the result is null. Otherwise the result is the single wrapper
    // kept in componentContext.
    if (super.getContext() == null && !this.disableGetContextFix)
      return null; 
    ensureComponentContext();
    return this.componentContext;
  }

  @Override
  public void inject() {
    // Guards against running twice when both onAttach overloads fire in one attach.
    // messageProvider.get() is called twice, once for xMessage and once for mMessage, each result
    // cast to a different type.
    if (!this.injected) {
      this.injected = true;
      SubServicesComponent subServicesComponent = (SubServicesComponent)generatedComponent();
      // Throws ClassCastException unless this instance is a FragmentSubServices.
      FragmentSubServices fragmentSubServices = (FragmentSubServices)this;
      ActivityComponentHolder activityComponentHolder = ((GeneratedComponentHolder) subServicesComponent).activityComponentHolder;
      fragmentSubServices.xMessage = (XMessage)activityComponentHolder.xMessageProvider.get();
      fragmentSubServices.xMap = new XMap();
      fragmentSubServices.xLocaleHelper = new LocaleHelper();
      fragmentSubServices.mMessage = (Message)activityComponentHolder.xMessageProvider.get();
    } 
  }

  @Override
  public void onAttach(Activity paramActivity) {
    super.onAttach(paramActivity);
    // A retained fragment re-attached to another activity would keep a stale component
    boolean bool = true;
    // Passes on the first attach because no wrapper exists yet. Later, the activity behind the
    // wrapper must equal paramActivity; for example, a wrapper from activity A attached to
    // activity B fails.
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
    // Every inflater returned is cloned around a new wrapper, so layouts inflated by this fragment
    // resolve through its component.
    return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
  }

  /**
   * FragmentSubServices passes the same integer it gives its inflater, and the false argument is
   * fixed here.
   */
  protected Hilt_FragmentSubServices(int contentLayoutId) {
    super(contentLayoutId, false);
  }
}
