/*
 * Base class for FragmentServicePropertyGarbageNew that builds a wrapped component context on
 * attach and fills the subclass's xMessage, xMap and xLocaleHelper fields once. Both onAttach
 * overloads call initComponentContext and then inject. The context wrapper is created lazily and
 * reused, and getContext and onGetLayoutInflater hand out FragmentContextWrapper wrappers in place of the plain
 * objects.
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
import unnamed.FragmentServicePropertyGarbageNewComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentServicePropertyGarbageNew extends FragmentBase {
  private ContextWrapper componentContext;

  private boolean injected;

  private boolean disableGetContextFix;

  protected Hilt_FragmentServicePropertyGarbageNew() {
    super(0, false);
  }

  protected Hilt_FragmentServicePropertyGarbageNew(int contentLayoutId, boolean doNotApply, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
    super(contentLayoutId, doNotApply, defaultsMask, marker);
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // The condition is true only when no component context exists yet or the existing one resolves
    // to this same activity; a second attach to a different activity makes it false.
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
    // Example: once the base context is gone, super.getContext() is null and, with
    // disableGetContextFix false, null is returned; otherwise the cached wrapper is returned,
    // created here if needed.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public final void initComponentContext() {
    // The body runs once per instance; disableGetContextFix is computed from the same base context
    // at that moment.
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    // Both onAttach paths reach inject, so this flag keeps the fields from being assigned twice.
    if (injected) {
      return;
    }
    injected = true;
    FragmentServicePropertyGarbageNewComponent component = (FragmentServicePropertyGarbageNewComponent) generatedComponent();
    FragmentServicePropertyGarbageNew fragment = (FragmentServicePropertyGarbageNew) this;
    // xMessage comes from the singleton component's provider, while XMap and LocaleHelper are new
    // objects for each fragment.
    fragment.xMessage = (XMessage) ((GeneratedComponentHolder) component).activityComponentHolder.xMessageProvider.get();
    fragment.xMap = new XMap();
    fragment.xLocaleHelper = new LocaleHelper();
  }

}
