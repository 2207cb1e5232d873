/*
 * Base class for FragmentConfirmOperation that gives FragmentService its layout and wires
 * dependencies when the fragment attaches. On attach it makes sure a single context wrapper
 * exists, then injects the message, map, locale helper and preference manager into the subclass.
 * The same wrapper backs getContext and the cloned layout inflater, and a flag limits injection to
 * one run per instance.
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
import unnamed.ConfirmOperationComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentConfirmOperation extends FragmentService {
  /**
   * The wrapper from the first attach; it is kept and returned for the rest of the fragment's
   * life.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  private boolean injected = false;

  public Hilt_FragmentConfirmOperation() {
    // Supplies the fixed layout resource to FragmentService.
    super(R.layout.fragment_confirm_operation);
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Compares an existing wrapper's activity with the one attaching now and throws on a mismatch;
    // on the first attach the wrapper is null, so the check passes.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext8();
    inject();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureComponentContext8();
    inject();
  }

  /**
   * Runs its body only while the wrapper is null, so the wrapper and the fix flag are computed
   * once.
   */
  public final void ensureComponentContext8() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public Context getContext() {
    // Gives null while detached, unless the fix is disabled, in which case an earlier wrapper is
    // returned even though the host context is gone.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext8();
    return componentContext;
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater request gets its own new wrapper, so inflated views see this fragment's
    // context.
    return parentInflater.cloneInContext(new FragmentContextWrapper(parentInflater, this));
  }

  @Override
  public void inject() {
    // The flag is set before the assignments, so the second pass from the other onAttach overload
    // does nothing.
    if (!injected) {
      injected = true;
      ConfirmOperationComponent component = (ConfirmOperationComponent) generatedComponent();
      FragmentConfirmOperation operation = (FragmentConfirmOperation) this;
      ActivityComponentHolder holder = ((GeneratedComponentHolder) component).activityComponentHolder;
      operation.xMessage = (XMessage) holder.xMessageProvider.get();
      operation.xMap = new XMap();
      operation.xLocaleHelper = new LocaleHelper();
      // The preference manager comes from the activity holder; XMap and LocaleHelper are created
      // new for this fragment.
      operation.mPreferenceManager = holder.preferenceManager();
    }
  }
}
