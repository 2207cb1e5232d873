/*
 * Base class for FragmentChangeCardPin that gives FragmentService its layout and prepares the
 * fragment when it attaches. Attach creates one context wrapper, then injects the message, map,
 * locale helper and preference manager into the subclass. getContext and the cloned layout
 * inflater return the wrapper rather than the host context, and a flag keeps injection to a single
 * run per instance.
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
import unnamed.ChangeCardPinComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentChangeCardPin extends FragmentService {
  /**
   * Lazily built from the first attached context and reused until the fragment is gone.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  private boolean injected = false;

  public Hilt_FragmentChangeCardPin() {
    // The layout resource is fixed here and handed to FragmentService.
    super(R.layout.fragment_change_card_pin);
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws if the fragment, already wrapped, is attached again under another activity; with no
    // wrapper yet the check always passes.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext7();
    inject();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureComponentContext7();
    inject();
  }

  /**
   * Guarded by the null test, so the first attached context is the one that is wrapped for good.
   */
  public final void ensureComponentContext7() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public Context getContext() {
    // While detached this mirrors the host's null, unless the fix flag read at wrapper creation
    // keeps the earlier wrapper in use.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext7();
    return componentContext;
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the parent inflater with a new wrapper, so views it inflates resolve through this
    // fragment.
    return parentInflater.cloneInContext(new FragmentContextWrapper(parentInflater, this));
  }

  @Override
  public void inject() {
    // Both onAttach overloads reach here during one attach; the flag lets only the first call fill
    // the fields.
    if (!injected) {
      injected = true;
      ChangeCardPinComponent component = (ChangeCardPinComponent) generatedComponent();
      FragmentChangeCardPin pin = (FragmentChangeCardPin) this;
      ActivityComponentHolder holder = ((GeneratedComponentHolder) component).activityComponentHolder;
      pin.xMessage = (XMessage) holder.xMessageProvider.get();
      pin.xMap = new XMap();
      pin.xLocaleHelper = new LocaleHelper();
      // Only the message and the preference manager come from the activity holder; the other two
      // are fresh objects.
      pin.mPreferenceManager = holder.preferenceManager();
    }
  }
}
