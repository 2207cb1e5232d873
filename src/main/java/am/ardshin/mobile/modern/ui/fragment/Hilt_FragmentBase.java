/*
 * Hilt's base layer for FragmentBase, which wraps the fragment's context, lazily builds the
 * component manager, and injects dependencies once during attach. Both onAttach overloads first
 * make sure the wrapping context exists, then call inject(), which casts this to FragmentBase and
 * fills its helper fields. getContext and onGetLayoutInflater return the wrapped context, so views
 * and lookups use the fragment's component.
 */
package am.ardshin.mobile.modern.ui.fragment;

import androidx.lifecycle.ViewModelProvider;
import unnamed.GeneratedComponentHolder;
import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.XMap;
import am.ardshin.mobile.modern.util.XMessage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentBaseInjector;
import unnamed.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_FragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created once on first attach; both getContext and the re-attach check in onAttach(Activity)
   * depend on it.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the unlocked null check in componentManager() sees a fully published instance.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Whether the #getContext() fix is disabled for this fragment's context.
   */
  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  /**
   * Set once {@link #inject()} has run.
   */
  private boolean injected = false;

  public Hilt_FragmentBase() {
  }

  public Hilt_FragmentBase(int layoutResId) {
    super(layoutResId);
  }

  /**
   * Lazily creates the component manager for this fragment, guarded by a lock.
   *
   * @return the single fragment component manager instance
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check avoids the lock once the manager exists, and the
    // inner check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      // Built only once; later attaches reuse the same wrapper, which is why onAttach(Activity)
      // rejects a different activity.
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached, null is returned unless the fix is disabled; in that case the wrapper from
    // the earlier attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models are created through Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the fragment's dependencies once; called from {@link #onAttach(Context)}.
   */
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    // The cast to FragmentBase means every concrete subclass must extend FragmentBase, or inject
    // throws ClassCastException.
    FragmentBaseInjector injector = (FragmentBaseInjector) generatedComponent();
    FragmentBase base = (FragmentBase) this;
    // xMessage comes from the singleton component's provider, while xMap and xLocaleHelper are new
    // instances for each fragment.
    base.xMessage = (XMessage) ((GeneratedComponentHolder) injector).activityComponentHolder.xMessageProvider.get();
    base.xMap = new XMap();
    base.xLocaleHelper = new LocaleHelper();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails when a retained fragment is attached to a different activity than the one its wrapper
    // was built for.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with the wrapper makes inflated views get the component context rather than the
    // plain activity context.
    return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
  }
}
