/*
 * Fragment base class that gives StoryActivity its own Hilt component and a fragment-scoped
 * context. The component manager is created lazily and guarded by a lock. initComponentContext()
 * wraps the host context once, and getContext() and onGetLayoutInflater() hand that wrapper out.
 * Both onAttach overloads run the wrapper setup and then inject(). inject() sets xMessage from the
 * component holder's provider and xLocaleHelper to a new LocaleHelper, and does this once per
 * instance.
 */
package am.ardshin.mobile.modern.ui.activity;

import androidx.lifecycle.ViewModelProvider;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.XMessage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.FragmentContextWrapper;
import unnamed.BaseFragment;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import unnamed.StoryActivityInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_StoryActivity extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach, or on the first getContext() call with a live base context, and
   * reused afterwards. getContext() returns it whenever it does not return null.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that a thread reading it outside the lock sees a fully built manager once the
   * field is non-null.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_StoryActivity() {
    super();
    disableGetContextFix = false;
  }

  public Hilt_StoryActivity(int contentLayoutId) {
    super(R.layout.activity_story);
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
    // The lock is taken only while the manager is still null. After creation, every call returns
    // the cached instance without synchronising.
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
   * Needs the component, which generatedComponent() builds through componentManager(). Both
   * onAttach overloads call this only after initComponentContext(), so the wrapper exists first.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      StoryActivityInjector component = (StoryActivityInjector) generatedComponent();
      StoryActivity activity = (StoryActivity) this;
      // The XMessage comes from the provider on the holder inside the component. The LocaleHelper
      // that follows is a new object owned by this fragment.
      XMessage xMessage = (XMessage) ((GeneratedComponentHolder) component).activityComponentHolder.xMessageProvider.get();
      activity.xMessage = xMessage;
      LocaleHelper xLocaleHelper = new LocaleHelper();
      activity.xLocaleHelper = xLocaleHelper;
    }
  }

  public final void initComponentContext() {
    // After the first call, a later attach to a different context reuses the old wrapper;
    // onAttach(Activity) checks the activity before that happens.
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
    // Returning null here matches the base fragment's own detached state. The fix flag, read when
    // the wrapper was built, decides whether the old wrapper may be returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone is made on every call, and each one wraps the inflater together with this
    // fragment.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Example: after an attach to activity A, a new attach to activity B finds the wrapper for A,
    // findActivity returns A, and checkState fails.
    Preconditions.checkState(contextWrapper == null ||
        FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // If both onAttach overloads run for one attach, inject() is reached twice; the injected flag
    // makes the second call do nothing.
    super.onAttach(context);
    initComponentContext();
    inject();
  }
}
