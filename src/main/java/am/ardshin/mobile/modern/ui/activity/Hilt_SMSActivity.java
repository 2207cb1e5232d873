/*
 * Fragment base class that gives SMSActivity its own Hilt component. A FragmentComponentManager is
 * built lazily on first use. The host context is wrapped in FragmentContextWrapper, so
 * getContext() and the layout inflater hand out the fragment-scoped context. Each onAttach
 * overload first builds the wrapper and then runs inject(). inject() calls generatedComponent(),
 * and that call creates the manager, so no setup is needed before attach.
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
import unnamed.SMSActivityInjector;
import unnamed.BaseFragment;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_SMSActivity extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by initComponentContext() and then reused for every getContext() call while the
   * fragment stays attached.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SMSActivity() {
    super();
    disableGetContextFix = false;
  }

  public Hilt_SMSActivity(int contentLayoutId) {
    super(R.layout.activity_sms);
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
    // Double-checked locking. The volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from each creating one. Example: two threads
    // that both see null contend for the lock; the second finds a manager already set and returns
    // it.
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
   * Sets only the preference manager, read from the holder inside the generated component. The
   * flag makes repeat calls from either onAttach a no-op.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      SMSActivityInjector component = (SMSActivityInjector) generatedComponent();
      ((SMSActivity) this).mPreferenceManager = ((GeneratedComponentHolder) component).activityComponentHolder.preferenceManager();
    }
  }

  public final void initComponentContext() {
    // Only the first call builds the wrapper and reads the context-fix setting; later calls keep
    // both unchanged.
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
    // A detached fragment reports a null base context. Unless the fix is disabled, null is
    // returned then instead of the old wrapper, so callers cannot use a stale host context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapper means views inflated by this fragment get the
    // fragment-scoped context, not the bare activity context.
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
    // If a wrapper already exists from an earlier attach, its activity must be the one now given;
    // otherwise checkState fails with the retention message.
    Preconditions.checkState(contextWrapper == null ||
        FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }
}
