/*
 * Fragment base class for SearchBankActivity that keeps a lazily created Hilt
 * FragmentComponentManager and a FragmentContextWrapper around the host context. Attaching builds
 * the wrapper and then calls inject(). Through generatedComponent(), inject() forces the component
 * manager and the component to be created. The wrapped context is what getContext() returns and
 * what the cloned layout inflater uses.
 */
package am.ardshin.mobile.modern.ui.activity;

import am.ardshin.mobile.modern.R;
import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.FragmentContextWrapper;
import unnamed.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import unnamed.SearchBankActivityInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_SearchBankActivity extends BaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * Set only in initComponentContext() and read by getContext(). Until that first call it stays
   * false, so a detached, never-initialised fragment returns a null context.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SearchBankActivity() {
    super();
    disableGetContextFix = false;
  }

  public Hilt_SearchBankActivity(int contentLayoutId) {
    super(R.layout.activity_search_bank);
    disableGetContextFix = false;
  }

  /**
   * @return The component managing your Hilt generated components. Subclasses should override this 
   * method if they need a custom component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * @return The component managing your Hilt generated components.
   */
  public final FragmentComponentManager componentManager() {
    // The volatile field together with the second check under componentManagerLock ensures exactly
    // one manager is created, even when the first calls race on different threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * No fields are assigned here. The call builds the component on first attach, and getClass()
   * throws if that component is null.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      SearchBankActivityInjector component = (SearchBankActivityInjector) generatedComponent();
      SearchBankActivity activity = (SearchBankActivity) this;
      component.getClass();
    }
  }

  public final void initComponentContext() {
    // A null-only guard: re-attaching to the same activity keeps the first wrapper and the first
    // value of the context-fix flag.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = new FragmentContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null; with the flag false, null is returned,
    // and with it true the existing wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned rather than modified, so the inflater held by the superclass keeps
    // its original context.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass's default factory is passed to DefaultViewModelFactories.getFragmentFactory, and the
    // factory that helper returns is used in its place.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // The check only has something to compare when a wrapper exists. On a first attach it passes,
    // and after that the activity must match the one behind the wrapper.
    Preconditions.checkState(contextWrapper == null ||
        FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // This overload skips the activity check, but it follows the same order: first the wrapper,
    // then inject(), so the component has a context when it is built.
    super.onAttach(context);
    initComponentContext();
    inject();
  }
}
