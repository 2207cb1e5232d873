/*
 * Base for FragmentControl that supplies its dependencies as it attaches. Each onAttach overload
 * first builds a FragmentContextWrapper around the host context, then calls inject. inject casts
 * generatedComponent() to ControlComponent and copies objects from its activity-level holder into
 * FragmentControl fields. getContext and onGetLayoutInflater return wrapped contexts, so lookups
 * and inflation inside the fragment resolve through that same component.
 */
package am.ardshin.mobile.modern.ui.fragment.services;

import unnamed.FragmentContextWrapper;
import am.ardshin.mobile.modern.R;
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
import unnamed.ControlComponent;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentControl extends FragmentService {
  private ContextWrapper componentContext;

  /**
   * Set only when the wrapper is first built. While it is false and the base context is null,
   * getContext returns null.
   */
  private boolean disableGetContextFix = false;

  private boolean injected = false;

  public Hilt_FragmentControl() {
    super(R.layout.fragment_control);
  }

  // Lazily wraps the fragment context so Hilt can resolve the component from it
  public final void ensureControlComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    } 
  }

  @Override
  public Context getContext() {
    // Before attach this returns null, as a plain fragment would. Once attached, callers get the
    // wrapper rather than the raw host context.
    if (super.getContext() == null && !disableGetContextFix)
      return null; 
    ensureControlComponentContext();
    return this.componentContext;
  }

  @Override
  public void inject() {
    // Both onAttach overloads can reach this during one attach, so the flag limits field
    // assignment to the first call. XMap and LocaleHelper are fresh instances, while the message
    // object and preference manager come from the activity-level holder.
    if (!this.injected) {
      this.injected = true;
      ControlComponent controlComponent = (ControlComponent)generatedComponent();
      // Throws ClassCastException unless this instance is a FragmentControl.
      FragmentControl fragmentControl = (FragmentControl)this;
      ActivityComponentHolder activityComponentHolder = ((GeneratedComponentHolder) controlComponent).activityComponentHolder;
      fragmentControl.xMessage = (XMessage)activityComponentHolder.xMessageProvider.get();
      fragmentControl.xMap = new XMap();
      fragmentControl.xLocaleHelper = new LocaleHelper();
      fragmentControl.mPreferenceManager = activityComponentHolder.preferenceManager();
    } 
  }

  @Override
  public void onAttach(Activity paramActivity) {
    super.onAttach(paramActivity);
    // A retained fragment re-attached to another activity would keep a stale component
    boolean bool = true;
    // Example: on the first attach to activity A the wrapper is built around A. A later attach to
    // activity B finds A through the wrapper, A differs from B, so the check fails.
    if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != paramActivity)
      bool = false; 
    Preconditions.checkState(bool, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureControlComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context paramContext) {
    super.onAttach(paramContext);
    ensureControlComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(paramBundle);
    // Each call clones the inflater around a new wrapper bound to this fragment, so views inflated
    // for it see the component-aware context.
    return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
  }
}
