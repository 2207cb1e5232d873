/*
 * Base class for FragmentServicePropertyList that wraps the fragment's context on attach and
 * injects xMessage, xMap and xLocaleHelper into the list fragment before it builds its view.
 * Attach creates the wrapper once and then injects; later getContext calls return that wrapper,
 * and layout inflaters are cloned over a FragmentContextWrapper wrapper so views see the same component.
 */
package am.ardshin.mobile.modern.ui.fragment.services.property;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.GeneratedComponentHolder;
import unnamed.FragmentServicePropertyListComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentServicePropertyList extends FragmentBase {
  private ContextWrapper componentContext;

  private boolean injected;

  private boolean disableGetContextFix;

  protected Hilt_FragmentServicePropertyList() {
    super(0, false);
  }

  protected Hilt_FragmentServicePropertyList(int contentLayoutId, boolean doNotApply, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
    super(contentLayoutId, doNotApply, defaultsMask, marker);
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // False only when a component context already exists and belongs to an activity other than the
    // one now attaching.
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
    // null comes back only while the base context is null and disableGetContextFix is false; in
    // every other case the lazily built wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public final void initComponentContext() {
    // A null check makes this a one-time setup, so repeated attaches keep the first wrapper and
    // flag.
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    // Guards against the double call from the two onAttach overloads; fields are set on the first
    // call only.
    if (injected) {
      return;
    }
    injected = true;
    FragmentServicePropertyListComponent component = (FragmentServicePropertyListComponent) generatedComponent();
    // The cast holds only because FragmentServicePropertyList extends this class; any other
    // subclass would fail here.
    FragmentServicePropertyList fragment = (FragmentServicePropertyList) this;
    fragment.xMessage = (XMessage) ((GeneratedComponentHolder) component).activityComponentHolder.xMessageProvider.get();
    fragment.xMap = new XMap();
    fragment.xLocaleHelper = new LocaleHelper();
  }

}
