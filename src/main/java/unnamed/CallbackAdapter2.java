/*
 * One Function1 implementation stands in for many single-argument callbacks: kind picks a branch
 * of invoke, and target is the object that branch works on. Most branches cast target and the
 * argument to the types they expect and forward to a static handler on a screen class. A few do
 * the work inline. The casts run only inside invoke, so a kind paired with the wrong target type
 * fails there, with ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.account.OpenCloseAccountResponse;
import am.ardshin.mobile.modern.data.model.banner.BannerResponse;
import am.ardshin.mobile.modern.data.model.card.OpenDebitCardResponse;
import am.ardshin.mobile.modern.data.model.history.ServiceType;
import am.ardshin.mobile.modern.data.model.online_register.RegistrationSetResponse;
import am.ardshin.mobile.modern.data.model.requisites.RequisitesResponse;
import am.ardshin.mobile.modern.data.model.template.TemplateResponse;
import am.ardshin.mobile.modern.data.model.user.LoginResponse;
import am.ardshin.mobile.modern.security.DeviceSecurityReport;
import am.ardshin.mobile.modern.ui.activity.BaseActivity;
import am.ardshin.mobile.modern.ui.activity.MainActivity;
import am.ardshin.mobile.modern.ui.activity.PinCodeActivity;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentCallback;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentPensionAccount;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentPensionEmailChange;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentRequisites;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentStatistics;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentStatusZone;
import am.ardshin.mobile.modern.ui.fragment.other.brokeragequiz.FragmentBrokerageQuizPageFour;
import am.ardshin.mobile.modern.ui.fragment.other.register.FragmentRegisterCardAccount;
import am.ardshin.mobile.modern.ui.fragment.other.settings.FragmentServicesManagement;
import am.ardshin.mobile.modern.ui.fragment.other.settings.FragmentUserAccount;
import am.ardshin.mobile.modern.ui.fragment.other.usermanagement.FragmentUserManagementView;
import am.ardshin.mobile.modern.ui.fragment.services.FragmentControl;
import am.ardshin.mobile.modern.ui.fragment.services.FragmentServices;
import am.ardshin.mobile.modern.ui.fragment.services.betting.FragmentServiceBettingSearch;
import am.ardshin.mobile.modern.ui.fragment.services.card.FragmentServiceCardOrderList;
import am.ardshin.mobile.modern.ui.fragment.services.communal.FragmentServiceCommunalList;
import am.ardshin.mobile.modern.ui.fragment.services.credit.FragmentLoanApplicationList;
import am.ardshin.mobile.modern.ui.fragment.services.credit.FragmentServiceCreditProposalSet;
import am.ardshin.mobile.modern.ui.fragment.services.property.FragmentServicePropertyGarbageNew;
import am.ardshin.mobile.modern.ui.fragment.services.property.FragmentServicePropertySearch;
import am.ardshin.mobile.modern.ui.fragment.services.property.FragmentServicePropertyTax;
import am.ardshin.mobile.modern.ui.fragment.services.property.FragmentServicePropertyTaxByPerson;

import android.util.Log;

import androidx.datastore.core.CorruptionException;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.IOException;

public final class CallbackAdapter2 implements Function1 {
   /**
    * Branch selector for invoke. Values 0 to 28 have their own cases, and any other value falls to
    * the default branch.
    */
   public final int kind;
   /**
    * Captured object whose type depends on kind, such as a screen, a holder, a store or a string.
    */
   public final Object target;

   /**
    * Fixes kind 28, so invoke finishes this FlowState; the SubscriptionInfo argument is not
    * stored.
    */
   public CallbackAdapter2(FlowState target, SubscriptionInfo config) {
      this.kind = 28;
      this.target = target;
   }

   /**
    * Fixes kind 26 with target as the string to save; the SessionConfigs argument is not kept.
    */
   public CallbackAdapter2(SessionConfigs config, String target) {
      this.kind = 26;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      // Inline branches return Unit.INSTANCE as their result, except the preference branch, which
      // returns null.
      Unit unit = Unit.INSTANCE;
      Object target = this.target;
      switch (kind) {
         case 0:
            // Printing "(this Collection)" when the element is the collection itself keeps a
            // self-containing collection from recursing while being turned into a string.
            return value == (CollectionBase) target ? "(this Collection)" : String.valueOf(value);
         case 1:
            // Forwarding branches like this return the static handler's result directly.
            return BaseActivity.onCreate$lambda$0((BaseActivity) target, (DeviceSecurityReport) value);
         case 2: {
            IoErrorHolder holder = (IoErrorHolder) target;
            IOException e = (IOException) value;
            // The IOException is only recorded as a flag on the holder; it is not rethrown.
            holder.hasIoError = true;
            return unit;
         }
         case 3: {
            SessionStore store = (SessionStore) target;
            CorruptionException e = (CorruptionException) value;
            Log.w("FirebaseSessions", "CorruptionException in session data DataStore", e);
            // Corrupted session data is logged and replaced by fresh SessionData from the store's
            // generator, with both other fields null.
            return new SessionData2(store.generator.generate(null), null, null);
         }
         case 4:
            return FragmentBrokerageQuizPageFour.onOpenCloseAccountResponse((FragmentBrokerageQuizPageFour) target, (OpenCloseAccountResponse) value);
         case 5:
            // The onStateChanged branches pass a Boolean state value along with their screen.
            return FragmentCallback.onStateChanged((FragmentCallback) target, (Boolean) value);
         case 6:
            return FragmentControl.onStateChanged((FragmentControl) target, (Boolean) value);
         case 7:
            return FragmentLoanApplicationList.onServiceType((FragmentLoanApplicationList) target, (ServiceType) value);
         case 8:
            return FragmentPensionAccount.onStateChanged((FragmentPensionAccount) target, (Boolean) value);
         case 9:
            return FragmentPensionEmailChange.onStateChanged((FragmentPensionEmailChange) target, (Boolean) value);
         case 10:
            return FragmentRegisterCardAccount.onStateChanged((FragmentRegisterCardAccount) target, (Boolean) value);
         case 11:
            return FragmentRequisites.onRequisitesResponse((FragmentRequisites) target, (RequisitesResponse) value);
         case 12:
            return FragmentServiceBettingSearch.onStateChanged((FragmentServiceBettingSearch) target, (Boolean) value);
         case 13:
            return FragmentServiceCardOrderList.onOpenDebitCardResponse((FragmentServiceCardOrderList) target, (OpenDebitCardResponse) value);
         case 14:
            return FragmentServiceCommunalList.onStateChanged((FragmentServiceCommunalList) target, (Boolean) value);
         case 15:
            return FragmentServiceCreditProposalSet.onStateChanged((FragmentServiceCreditProposalSet) target, (Boolean) value);
         case 16:
            return FragmentServicePropertyGarbageNew.onStateChanged((FragmentServicePropertyGarbageNew) target, (Boolean) value);
         case 17:
            return FragmentServicePropertySearch.onStateChanged((FragmentServicePropertySearch) target, (Boolean) value);
         case 18:
            return FragmentServicePropertyTax.onStateChanged((FragmentServicePropertyTax) target, (Boolean) value);
         case 19: {
            Fragment fragment = (FragmentServicePropertyTaxByPerson) target;
            Boolean loading = (Boolean) value;
            // requireActivity throws when the fragment is detached, and the cast needs the hosting
            // activity to implement LoadingHost.
            FragmentActivity activity = fragment.requireActivity();
            LoadingDialogHost host = (LoadingDialogHost) activity;
            // The loading flag and a fixed string resource are passed to the host together.
            host.show(loading, fragment.getString(R.string.init_views_199));
            return unit;
         }
         case 20:
            return FragmentServices.onTemplateResponse((FragmentServices) target, (TemplateResponse) value);
         case 21:
            return FragmentServicesManagement.onStateChanged((FragmentServicesManagement) target, (Boolean) value);
         case 22:
            return FragmentStatistics.onStateChanged((FragmentStatistics) target, (Boolean) value);
         case 23: {
            Fragment fragment = (FragmentStatusZone) target;
            Boolean loading = (Boolean) value;
            FragmentActivity activity = fragment.requireActivity();
            LoadingDialogHost host = (LoadingDialogHost) activity;
            host.show(loading, fragment.getString(R.string.init_views_199));
            return unit;
         }
         case 24:
            return FragmentUserAccount.onStateChanged((FragmentUserAccount) target, (Boolean) value);
         case 25:
            return FragmentUserManagementView.onRegistrationSetResponse((FragmentUserManagementView) target, (RegistrationSetResponse) value);
         case 26: {
            String text = (String) target;
            PreferencesEditor editor = (PreferencesEditor) value;
            // The text is written under SessionConfigs.PREFERENCE_KEY before SessionConfigs.update
            // is applied with the same editor and text.
            editor.set(SessionConfigs.PREFERENCE_KEY, text);
            SessionConfigs.update(editor, text);
            return null;
         }
         case 27:
            return MainActivity.onBannerResponse((MainActivity) target, (BannerResponse) value);
         case 28: {
            FlowState state = (FlowState) target;
            Throwable e = (Throwable) value;
            // The Throwable is not inspected; any failure just finishes the flow state with null.
            state.finish(null);
            return unit;
         }
         default:
            // Every kind outside 0..28 lands here, so it must carry a PinCodeActivity target.
            return PinCodeActivity.onLoginResponse((PinCodeActivity) target, (LoginResponse) value);
      }
   }

   /**
    * General constructor. The caller picks the kind and must pass a target of the type that kind
    * casts to.
    */
   public CallbackAdapter2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }
}
