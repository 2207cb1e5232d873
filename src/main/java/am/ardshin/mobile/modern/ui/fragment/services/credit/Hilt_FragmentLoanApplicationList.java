/*
 * Hilt base class for FragmentLoanApplicationList. It gives the fragment a context wrapper bound
 * to its Hilt component and fills the fragment's injected fields when it attaches. Both onAttach
 * overloads first build the wrapper with ensureComponentContext and then call inject. inject runs
 * only once and sets xMessage from the activity-level provider, plus a fresh XMap and
 * LocaleHelper. getContext and onGetLayoutInflater then hand out that wrapper.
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
import unnamed.FragmentLoanApplicationListComponent;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentLoanApplicationList extends FragmentBase {
   /**
    * Created once, on the first attach or getContext call after attach, and reused until the
    * fragment instance is gone.
    */
   private ContextWrapper componentContext;
   private boolean disableGetContextFix;
   private boolean injected;

   protected Hilt_FragmentLoanApplicationList() {
      super(0, false);
   }

   /**
    * Reads super.getContext() instead of getContext(). The override calls back into this method
    * and would recurse while the wrapper is still null. The flag is read only when the wrapper is
    * first built.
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
      // Before attach the base context is null and null is returned. When the fix is disabled, a
      // wrapper built during an earlier attach is returned even after detach.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public void inject() {
      // Both onAttach overloads reach inject, so the flag turns every call after the first into a
      // no-op and the injected fields are never replaced.
      if (!this.injected) {
         this.injected = true;
         FragmentLoanApplicationListComponent injector = (FragmentLoanApplicationListComponent) this.generatedComponent();
         FragmentLoanApplicationList fragment = (FragmentLoanApplicationList) this;
         // XMessage comes from the activity component's provider. XMap and LocaleHelper are new
         // objects for each fragment instance.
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
      // If a wrapper already exists, it must point at this same activity. A retained fragment that
      // is reattached to a new activity fails the check.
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
      // Cloning the inflater with the wrapper makes views inflated for this fragment receive the
      // fragment-scoped context.
      return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Context context) {
      // Runs before the fragment's onCreate, so the injected fields are set before any view code
      // in the subclass uses them.
      super.onAttach(context);
      this.ensureComponentContext();
      this.inject();
   }
}
