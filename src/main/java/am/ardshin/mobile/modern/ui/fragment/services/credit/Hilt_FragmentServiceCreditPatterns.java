/*
 * Hilt base class for FragmentServiceCreditPatterns. On attach, it wraps the host context in a
 * FragmentContextWrapper bound to this fragment. It then injects the fragment's fields once:
 * xMessage from the activity component's provider, and a newly created XMap and LocaleHelper.
 * getContext and onGetLayoutInflater expose the wrapper, so code and views in the fragment resolve
 * through the fragment's component.
 */
package am.ardshin.mobile.modern.ui.fragment.services.credit;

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

import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentContextWrapper;
import unnamed.FragmentServiceCreditPatternsComponent;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentServiceCreditPatterns extends FragmentBase {
   /**
    * Set by ensureComponentContext on first use and never cleared in the shown code.
    */
   private ContextWrapper componentContext;
   private boolean disableGetContextFix;
   private boolean injected;

   protected Hilt_FragmentServiceCreditPatterns() {
      super(0, false);
   }

   protected Hilt_FragmentServiceCreditPatterns(int contentLayoutId) {
      super(contentLayoutId, false);
   }

   /**
    * Must read super.getContext(). Calling the override here would re-enter this method before the
    * field is assigned. The flag is captured only once, when the wrapper is created.
    */
   private void ensureComponentContext() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = new FragmentContextWrapper(context, this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public Context getContext() {
      // A detached fragment yields null here, except when the fix is disabled; then the wrapper
      // from the previous attach is returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public void inject() {
      // The flag makes injection happen at most once per instance, even though both onAttach
      // overloads call it.
      if (!this.injected) {
         this.injected = true;
         FragmentServiceCreditPatternsComponent injector = (FragmentServiceCreditPatternsComponent) this.generatedComponent();
         FragmentServiceCreditPatterns fragment = (FragmentServiceCreditPatterns) this;
         // XMessage is shared from the activity component. XMap and LocaleHelper are new instances
         // owned by this fragment.
         fragment.xMessage = (XMessage) ((GeneratedComponentHolder) injector).activityComponentHolder.xMessageProvider.get();
         fragment.xMap = new XMap();
         fragment.xLocaleHelper = new LocaleHelper();
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      boolean sameActivity = true;
      // Checks that any existing wrapper belongs to the activity now attaching. A reattach to a
      // different activity fails the state check.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned with the fragment wrapper, so views built from layouts get the
      // fragment-scoped context.
      return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Context context) {
      // Runs before onCreate, so the subclass can use the injected fields in every later lifecycle
      // step.
      super.onAttach(context);
      this.ensureComponentContext();
      this.inject();
   }
}
