/*
 * Supplies the dependency-injection base for quiz page four, built on FragmentService. The
 * constructor passes a fixed layout id to the parent. The first attach creates a
 * FragmentContextWrapper around the fragment's context. inject then fills xMessage and
 * mPreferenceManager from the activity-level component and creates a new XMap and LocaleHelper.
 * Both onAttach overloads go through the same init-then-inject path, and a flag stops the
 * injection from repeating.
 */
package am.ardshin.mobile.modern.ui.fragment.other.brokeragequiz;

import unnamed.FragmentContextWrapper;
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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.BrokerageQuizPageFourComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentBrokerageQuizPageFour extends FragmentService {
  private ContextWrapper componentContext;

  /**
   * When true, getContext keeps returning the wrapper after the parent's context becomes null; it
   * is decided once, when the wrapper is built.
   */
  private boolean disableGetContextFix = false;

  private boolean injected = false;

  public Hilt_FragmentBrokerageQuizPageFour() {
    super(R.layout.fragment_brokerage_quiz_page_four);
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      // This records whether the base context has its own base context, and it is evaluated only
      // alongside the one-time wrapper creation.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without an attached context, and with the fix still enabled, callers get null rather than a
    // wrapper around nothing.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is raised before any field is assigned, so calls from both onAttach overloads
      // inject only once.
      injected = true;
      BrokerageQuizPageFourComponent injector = ((BrokerageQuizPageFourComponent) generatedComponent());
      FragmentBrokerageQuizPageFour fragmentBrokerageQuizPageFour = (FragmentBrokerageQuizPageFour) this;
      GeneratedComponentHolder componentHolder = (GeneratedComponentHolder) injector;
      fragmentBrokerageQuizPageFour.xMessage = ((XMessage) componentHolder.activityComponentHolder.xMessageProvider.get());
      fragmentBrokerageQuizPageFour.xMap = new XMap();
      fragmentBrokerageQuizPageFour.xLocaleHelper = new LocaleHelper();
      // The preference manager comes from the activity-level holder, as xMessage does, so this
      // page shares it with the activity.
      fragmentBrokerageQuizPageFour.mPreferenceManager = componentHolder.activityComponentHolder.preferenceManager();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A retained fragment re-attached to another activity would keep a wrapper over the old one,
    // so the check rejects it.
    Preconditions.checkArgument(wrappedActivity == null  || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned over a new wrapper, so views inflated through it see the
    // fragment-bound context.
    return cloneInContext.cloneInContext(new FragmentContextWrapper(cloneInContext, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }
}
