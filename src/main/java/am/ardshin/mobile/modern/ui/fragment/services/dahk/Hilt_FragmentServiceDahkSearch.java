/*
 * Base class for FragmentServiceDahkSearch that gives the fragment a component-backed Context and
 * fills its fields once. Both onAttach overloads create the FragmentContextWrapper through
 * ensureComponentContext and then call inject. getContext and onGetLayoutInflater hand out that
 * wrapper, so context lookups and inflated views go through it.
 */
package am.ardshin.mobile.modern.ui.fragment.services.dahk;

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

import unnamed.ActivityComponentHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentContextWrapper;
import unnamed.FragmentSearchComponent;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Base fragment that wraps its context in the Hilt component context and injects
 * the dependencies of {@link FragmentServiceDahkSearch}.
 */
public abstract class Hilt_FragmentServiceDahkSearch extends FragmentService {
  /**
   * Built the first time it is needed and never reset here, so later attaches and getContext calls
   * reuse the same wrapper.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Keeps inject to a single run even when both onAttach overloads fire on the same instance.
   */
  private boolean injected;

  public Hilt_FragmentServiceDahkSearch() {
    super(R.layout.fragment_service_search_dahk);
    disableGetContextFix = false;
    injected = false;
  }

  @Override
  public Context getContext() {
    // When the base context is null and the flag is false, null is returned instead of a wrapper
    // around a missing context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  /**
   *  Creates a wrapper Context which will retrieve the hilt
   *  component Context associated with the current fragment or
   *  activity Context.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = new FragmentContextWrapper(context, this);
      // The flag is captured only once, at the same moment the wrapper is built.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;

    final String errorMessage = "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.";

    // The local copy is read before ensureComponentContext runs. On the first attach it is null
    // and the check passes; on a later attach it passes only if the existing wrapper resolves to
    // this same activity.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity, errorMessage);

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
  public void inject() {
    if (!injected) {
      injected = true;
      // The casts require this instance to be a FragmentServiceDahkSearch and the component a
      // FragmentSearchComponent, or a ClassCastException is thrown. XMap and LocaleHelper are new
      // objects, while the message object and preference manager come from the holder.
      FragmentSearchComponent component = (FragmentSearchComponent) generatedComponent();
      FragmentServiceDahkSearch search = (FragmentServiceDahkSearch) this;
      ActivityComponentHolder holder = ((GeneratedComponentHolder) component).activityComponentHolder;
      search.xMessage = (XMessage) holder.xMessageProvider.get();
      search.xMap = new XMap();
      search.xLocaleHelper = new LocaleHelper();
      search.mPreferenceManager = holder.preferenceManager();
    }
  }

  /**
   *  Provides a layout inflater bound to the Hilt component context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }
}
