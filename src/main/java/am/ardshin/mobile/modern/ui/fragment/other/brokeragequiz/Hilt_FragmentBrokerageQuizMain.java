/*
 * Supplies the dependency-injection base for the quiz's main fragment. The fragment's context is
 * wrapped in a FragmentContextWrapper, created at most once. On attach, inject fills xMessage
 * from the activity-level component and gives the fragment a new XMap and LocaleHelper. The layout
 * inflater is also cloned over the same kind of wrapper.
 */
package am.ardshin.mobile.modern.ui.fragment.other.brokeragequiz;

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

import unnamed.BrokerageQuizMainComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentBrokerageQuizMain extends FragmentBase {
  private ContextWrapper componentContext;

  /**
   * This is set to whether the base context has its own base context, and it decides whether
   * getContext may still return the wrapper after the fragment loses its context.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  protected Hilt_FragmentBrokerageQuizMain() {
    super(0, false);
  }

  @Override
  public Context getContext() {
    // Before attach, while the fix is not disabled, this returns null rather than building a
    // wrapper around a missing context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      // The null check makes the wrapper created once per fragment instance, around whatever
      // context exists at first use.
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set first, so the second onAttach overload, or any later call, does nothing.
      injected = true;
      BrokerageQuizMainComponent injector = ((BrokerageQuizMainComponent) generatedComponent());
      FragmentBrokerageQuizMain fragmentBrokerageQuizMain = (FragmentBrokerageQuizMain) this;
      GeneratedComponentHolder componentHolder = (GeneratedComponentHolder) injector;
      fragmentBrokerageQuizMain.xMessage = ((XMessage) componentHolder.activityComponentHolder.xMessageProvider.get());
      fragmentBrokerageQuizMain.xMap = new XMap();
      fragmentBrokerageQuizMain.xLocaleHelper = new LocaleHelper();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // If a wrapper already exists, it must belong to the same activity; re-attaching to a
    // different activity fails with this message.
    Preconditions.checkArgument(wrappedActivity == null  || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the fragment-bound wrapper as their context.
    return cloneInContext.cloneInContext(new FragmentContextWrapper(cloneInContext, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }
}
