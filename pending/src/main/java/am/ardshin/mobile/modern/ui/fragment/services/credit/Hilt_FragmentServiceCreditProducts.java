/*
 * Hilt base class for FragmentServiceCreditProducts. When the fragment attaches, it creates a
 * FragmentContextWrapper bound to this fragment and then injects the fragment's fields a single
 * time. xMessage comes from the activity component's provider, while XMap and LocaleHelper are
 * newly created. getContext and onGetLayoutInflater both return or use the wrapper, so context
 * lookups and inflated views go through the fragment's component.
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
import unnamed.FragmentServiceCreditProductsComponent;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentServiceCreditProducts extends FragmentBase {
   /**
    * Created the first time ensureComponentContext runs and kept for the life of the fragment
    * object.
    */
   private ContextWrapper componentContext;
   private boolean disableGetContextFix;
   private boolean injected;

   protected Hilt_FragmentServiceCreditProducts() {
      super(0, false);
   }

   /**
    * Reads the base context with super, since the overridden getContext calls this method and
    * would recurse before the field is set. The flag is taken only at that first build.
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
      // With no host attached, null is returned unless the fix is disabled; in that case the
      // wrapper from the earlier attach is returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public void inject() {
      // Since both onAttach overloads call inject, this flag limits injection to the first call.
      if (!this.injected) {
         this.injected = true;
         FragmentServiceCreditProductsComponent injector = (FragmentServiceCreditProductsComponent) this.generatedComponent();
         FragmentServiceCreditProducts fragment = (FragmentServiceCreditProducts) this;
         // XMessage is taken from the activity-scoped provider. XMap and LocaleHelper are newly
         // built for this fragment.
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
      // A wrapper that resolves to a different activity means the fragment was retained and
      // reattached, and the state check fails.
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
      // Cloning in the fragment wrapper gives views inflated for this fragment the component-bound
      // context.
      return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Context context) {
      // Done before onCreate, so the injected fields already hold values when the subclass's setup
      // code runs.
      super.onAttach(context);
      this.ensureComponentContext();
      this.inject();
   }
}
