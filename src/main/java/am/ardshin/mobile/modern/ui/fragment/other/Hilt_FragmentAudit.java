/*
 * Base class for FragmentAudit that wraps the fragment's context on attach and fills its
 * dependency fields once. Either onAttach overload creates the wrapper and then calls inject;
 * getContext and the layout inflater expose the wrapper instead of the host context. Unlike the
 * settings screens it injects only the message, map and locale helper, all of which live on
 * FragmentBase.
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

import unnamed.AuditComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentAudit extends FragmentBase {
  /**
   * Lazily built wrapper around the first attached context, reused for the fragment's whole life.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected;

  protected Hilt_FragmentAudit() {
    super(0, false);
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws if an existing wrapper belongs to another activity, which happens only when the same
    // instance is attached under a new activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext4();
    inject();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureComponentContext4();
    inject();
  }

  /**
   * Does nothing once the wrapper exists, so the context from the first attach is kept.
   */
  public final void ensureComponentContext4() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public Context getContext() {
    // Returns null while detached, unless the fix is disabled, in which case an earlier wrapper is
    // still handed out.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext4();
    return componentContext;
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the parent inflater anew, so inflated views see this fragment's context.
    return parentInflater.cloneInContext(new FragmentContextWrapper(parentInflater, this));
  }

  @Override
  public void inject() {
    // Guards against the double call from the two onAttach overloads during one attach.
    if (!injected) {
      injected = true;
      AuditComponent component = (AuditComponent) generatedComponent();
      // The cast checks that the instance is a FragmentAudit, but the fields are written through
      // FragmentBase, where they are declared.
      FragmentBase base = (FragmentAudit) this;
      base.xMessage = (XMessage) ((GeneratedComponentHolder) component).activityComponentHolder.xMessageProvider.get();
      base.xMap = new XMap();
      base.xLocaleHelper = new LocaleHelper();
    }
  }
}
