/*
 * Hilt base class for FragmentServiceCreditSet, built on FragmentService rather than FragmentBase.
 * It gives the fragment a context wrapper bound to its Hilt component. On the first attach it
 * fills xMessage and mPreferenceManager from the activity component and creates a fresh XMap and
 * LocaleHelper. Both onAttach overloads build the wrapper before injecting, and getContext and
 * onGetLayoutInflater then expose that wrapper.
 */
package am.ardshin.mobile.modern.ui.fragment.services.credit;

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
import unnamed.FragmentServiceCreditSetComponent;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentServiceCreditSet extends FragmentService {
   /**
    * Created once by ensureComponentContext and returned by every later getContext call while the
    * instance lives.
    */
   private ContextWrapper componentContext;
   private boolean disableGetContextFix = false;
   private boolean injected = false;

   /**
    * Unlike the FragmentBase-based classes in this package, this constructor passes a single fixed
    * id to FragmentService.
    */
   public Hilt_FragmentServiceCreditSet() {
      super(R.layout.fragment_service_credit_set);
   }

   /**
    * Uses super.getContext() because the overridden getContext calls this method and would recurse
    * before the field is set. The flag is captured only at this first build.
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
      // Gives null while detached unless the fix is disabled. In that case the wrapper from the
      // last attach is returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public void inject() {
      // Runs injection only once, even though both onAttach overloads call it.
      if (!this.injected) {
         this.injected = true;
         FragmentServiceCreditSetComponent injector = (FragmentServiceCreditSetComponent) this.generatedComponent();
         FragmentServiceCreditSet fragment = (FragmentServiceCreditSet) this;
         // The activity component holder is read once and reused for both XMessage and the
         // preference manager.
         ActivityComponentHolder holder = ((GeneratedComponentHolder) injector).activityComponentHolder;
         fragment.xMessage = (XMessage) holder.xMessageProvider.get();
         fragment.xMap = new XMap();
         fragment.xLocaleHelper = new LocaleHelper();
         // This class alone also injects a preference manager, taken from the same activity
         // component as XMessage.
         fragment.mPreferenceManager = holder.preferenceManager();
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      boolean sameActivity = true;
      // If an existing wrapper points at a different activity, the fragment was retained across an
      // activity change, and the state check fails.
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
      // Views inflated for this fragment receive the component-bound wrapper through the cloned
      // inflater.
      return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Context context) {
      // Runs before onCreate, so xMessage, xMap, xLocaleHelper and mPreferenceManager are all set
      // before the subclass uses them.
      super.onAttach(context);
      this.ensureComponentContext();
      this.inject();
   }
}
