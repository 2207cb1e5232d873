/*
 * Routes callbacks from many interfaces into screens, tasks and Remote Config helpers held in two
 * untyped slots. Each instance is built for one use with a kind number and two objects. Methods
 * that serve several uses switch on kind, while single-use methods such as onTick, run and
 * onCheckedChanged ignore it and cast the slots directly. The caller must pair kind with objects
 * of the types that branch casts to, in the order it expects, or a ClassCastException follows when
 * the callback fires. The instance keeps no changing state of its own, and every write lands on
 * the wrapped objects.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import am.ardshin.mobile.modern.data.model.betting.BetPaymentRequest;
import am.ardshin.mobile.modern.data.model.budget.BudgetTransferRequest;
import am.ardshin.mobile.modern.data.model.card.OpenDebitCardRequest;
import am.ardshin.mobile.modern.data.model.deposit.DepositPattern;
import am.ardshin.mobile.modern.data.model.deposit.DepositTransferRequest;
import am.ardshin.mobile.modern.data.model.getcredit.GetApplicationByKindRequest;
import am.ardshin.mobile.modern.data.model.insurance.SetInsuranceRequest;
import am.ardshin.mobile.modern.data.model.international.InternationalTransferRequest;
import am.ardshin.mobile.modern.data.model.settings.UserSettingsRequest;
import am.ardshin.mobile.modern.data.model.user.LoginRequest;
import am.ardshin.mobile.modern.ui.activity.ChangePasswordActivity;
import am.ardshin.mobile.modern.ui.fragment.FragmentBase;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentAudit;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentDashboard;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentLogin;
import am.ardshin.mobile.modern.ui.fragment.other.mastercontract.FragmentMasterContract;
import am.ardshin.mobile.modern.ui.fragment.services.betting.FragmentServiceBettingPayment;
import am.ardshin.mobile.modern.ui.fragment.services.budget.FragmentServiceBudget;
import am.ardshin.mobile.modern.ui.fragment.services.budget.FragmentServiceMilitaryBudget;
import am.ardshin.mobile.modern.ui.fragment.services.card.FragmentServiceCardOrderList;
import am.ardshin.mobile.modern.ui.fragment.services.communal.FragmentServiceCommunalSearch;
import am.ardshin.mobile.modern.ui.fragment.services.credit.FragmentServiceCreditPatterns;
import am.ardshin.mobile.modern.ui.fragment.services.credit.FragmentServiceCreditPreProposals;
import am.ardshin.mobile.modern.ui.fragment.services.credit.FragmentServiceCreditProducts;
import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositCreate;
import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositDecrease;
import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositExtend;
import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositIncrease;
import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositPatterns;
import am.ardshin.mobile.modern.ui.fragment.services.insurance.FragmentServiceInsuranceCarSearch;
import am.ardshin.mobile.modern.ui.fragment.services.international.FragmentInternationalTransferBankInfo;
import am.ardshin.mobile.modern.ui.fragment.services.transfer.FragmentServiceBetweenMyAccounts;
import am.ardshin.mobile.modern.util.XTimer;
import am.ardshin.mobile.modern.util.customization.DashboardCustomizationDBModel;
import am.lsoft.dev.lsmobilebanking.model.audit.ActiveDevice;

import android.content.Intent;
import android.os.Trace;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.core.view.OnApplyWindowInsetsListener;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.suke.widget.SwitchButton;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

public final class DispatchingCallback implements XTimer.TimerHandlerInterface, ComponentFactory, SuccessContinuation, Continuation, OnCompleteListener, Clickable, Runnable, OnApplyWindowInsetsListener, SwitchButton.OnCheckedChangeListener, CompletionCallback {
   // selects which of the wrapped callbacks the shared interface methods dispatch to
   public final int kind;
   /**
    * The meaning depends on kind; in complete branches 11, 15, 16, 17 and 25 this slot holds the
    * value and second holds the screen, the reverse of most other branches.
    */
   public final Object first;
   public final Object second;

   /**
    * Stores the three values without checks; nothing is cast until a callback method runs.
    */
   public DispatchingCallback(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public void onItemSelected(int selectedTypeId) {
      Fragment patternsFragment = (FragmentServiceDepositPatterns)this.first;
      Iterator iterator = ((ArrayList)this.second).iterator();

      Object item;
      String typeId;
      // A linear scan that stops at the first match. A null type id counts as 0, so selecting 0
      // matches a pattern with no id, and a non-numeric id makes parseInt throw
      // NumberFormatException. If nothing matches, item ends as null and the create screen
      // receives a null pattern.
      while (true) {
         if (!iterator.hasNext()) {
            item = null;
            break;
         }

         item = iterator.next();
         typeId = ((DepositPattern)item).getTypeId();
         int parsedTypeId;
         if (typeId != null) {
            parsedTypeId = Integer.parseInt(typeId);
         } else {
            parsedTypeId = 0;
         }

         if (selectedTypeId == parsedTypeId) {
            break;
         }
      }

      DepositPattern pattern = (DepositPattern)item;
      FragmentServiceDepositCreate createFragment = new FragmentServiceDepositCreate();
      createFragment.setDepositPattern(pattern);
      FragmentActivity activity = patternsFragment.requireActivity();
      ((FragmentNavigator)activity).replaceFragment(createFragment, "FragmentServiceDepositCreate");
   }

   @Override
   public void click() {
      switch (this.kind) {
         case 7:
            FragmentAudit.onDeviceClick((FragmentAudit)this.first, (ActiveDevice)this.second);
            return;
         default:
            FragmentDashboard.onDashboardClick((FragmentDashboard)this.first, (String)this.second);
      }
   }

   @Override
   public void complete() {
      switch (this.kind) {
         case 0:
            ChangePasswordActivity.onLoginComplete((ChangePasswordActivity)this.first, (LoginRequest)this.second);
            return;
         case 11:
            FragmentInternationalTransferBankInfo.onBankNameLoaded((InternationalTransferRequest)this.first, (FragmentInternationalTransferBankInfo)this.second);
            return;
         case 12:
            FragmentLogin.onLoginComplete((FragmentLogin)this.first, (LoginRequest)this.second);
            return;
         case 13:
            FragmentMasterContract.onRemindDelayElapsed((FragmentMasterContract)this.first, (UserSettingsRequest)this.second);
            return;
         case 14:
            FragmentServiceBettingPayment payment = (FragmentServiceBettingPayment)this.first;
            // Looks up the product whose id the bet request names and makes it the selected
            // source.
            payment.setSourceProduct(payment.findProduct(((BetPaymentRequest)this.second).getSourceProductId()));
            return;
         case 15:
            String amount = (String)this.first;
            FragmentServiceBettingPayment paymentFragment = (FragmentServiceBettingPayment)this.second;
            // A null amount skips the clearing but still refreshes; for example "0.0" empties the
            // field before refreshAmount runs, while "0.5" is left as typed.
            if (amount != null) {
               // a zero amount is cleared from the input
               switch (amount) {
                  case "0":
                  case "0.":
                  case "0.0":
                  case "0.00":
                     AmountInputBinding binding = paymentFragment.binding;
                     binding.amountInput.setText("");
                     break;
                  default:
                     break;
               }
            }

            paymentFragment.refreshAmount();
            return;
         case 16:
            FragmentServiceBetweenMyAccounts.onCurrencyResult((FragmentServiceBetweenMyAccounts)this.second, (Integer)this.first);
            return;
         case 17:
            FragmentServiceBudget.onCurrencyResult((FragmentServiceBudget)this.second, (Integer)this.first);
            return;
         case 18:
            FragmentServiceCardOrderList.onCardOrderComplete((FragmentServiceCardOrderList)this.first, (OpenDebitCardRequest)this.second);
            return;
         case 21:
            FragmentServiceCreditPatterns.onApplicationLoaded((FragmentServiceCreditPatterns)this.first, (GetApplicationByKindRequest)this.second);
            return;
         case 22:
            FragmentServiceCreditPreProposals.onApplicationLoaded((FragmentServiceCreditPreProposals)this.first, (GetApplicationByKindRequest)this.second);
            return;
         case 23:
            FragmentServiceCreditProducts.onApplicationLoaded((FragmentServiceCreditProducts)this.first, (GetApplicationByKindRequest)this.second);
            return;
         case 24:
            FragmentServiceDepositDecrease.onTransferComplete((FragmentServiceDepositDecrease)this.first, (DepositTransferRequest)this.second);
            return;
         case 25:
            FragmentServiceDepositExtend.onCurrencyResult((Integer)this.first, (FragmentServiceDepositExtend)this.second);
            return;
         case 26:
            FragmentServiceDepositIncrease.onTransferComplete((FragmentServiceDepositIncrease)this.first, (DepositTransferRequest)this.second);
            return;
         case 28:
            FragmentServiceInsuranceCarSearch.onInsuranceSet((FragmentServiceInsuranceCarSearch)this.first, (SetInsuranceRequest)this.second);
            return;
         default:
            FragmentServiceMilitaryBudget.onTransferComplete((FragmentServiceMilitaryBudget)this.first, (BudgetTransferRequest)this.second);
      }
   }

   @Override
   public Object create(ComponentContainer container) {
      String sectionName = (String)this.first;
      Component component = (Component)this.second;

      // The finally makes endSection run even when the factory throws, keeping begin and end
      // paired on this thread; an unmatched beginSection would leave the section open.
      try {
         Trace.beginSection(sectionName);
         return component.getFactory().create(container);
      } finally {
         Trace.endSection();
      }
   }

   @Override
   public void run() {
      FragmentServiceCommunalSearch.onSearchResult((FragmentServiceCommunalSearch)this.first, (ArrayList)this.second);
   }

   @Override
   public void onCheckedChanged(SwitchButton button, boolean checked) {
      DashboardCustomizationDBModel model = (DashboardCustomizationDBModel)this.first;
      DashboardAdapter adapter = (DashboardAdapter)this.second;
      model.setEnabled(checked ? 1 : 0);
      CustomizationActionListener callback = adapter.callback;
      if (callback != null) {
         callback.fragment.updateDB(model);
      }
   }

   @Override
   public void onComplete(Task task) {
      ((FirebaseMessagingService)this.first).a((Intent)this.second);
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      return FragmentBase.applyStatusBarInsets((FragmentBase)this.first, (View)this.second, view, insets);
   }

   @Override
   public Object then(Task task) throws Exception {
      switch (this.kind) {
         case 3:
            ConfigFetchHandler handler = (ConfigFetchHandler)this.first;
            Date fetchTime = (Date)this.second;
            // Success writes status -1 together with the fetch time from second. A throttled
            // failure writes 2, and any other exception writes 1 without touching the time. A
            // failed task with a null exception writes nothing. Each edit happens under the
            // storage lock, so concurrent status writes cannot interleave.
            if (task.isSuccessful()) {
               RemoteConfigStorage storage = (RemoteConfigStorage)handler.storage;
               synchronized(storage.lock) {
                  storage.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
               }
            } else {
               Exception exception = task.getException();
               if (exception != null) {
                  boolean throttled = exception instanceof FirebaseRemoteConfigFetchThrottledException;
                  RemoteConfigStorage storage = (RemoteConfigStorage)handler.storage;
                  Object lock = storage.lock;
                  if (throttled) {
                     synchronized(lock) {
                        storage.preferences.edit().putInt("last_fetch_status", 2).apply();
                     }
                  } else {
                     synchronized(lock) {
                        storage.preferences.edit().putInt("last_fetch_status", 1).apply();
                     }
                  }
               }
            }

            // Returns the incoming task unchanged, so the rest of the chain sees the original
            // fetch result.
            return task;
         case 4:
            // Passes the completed task, 0L and the map from second to fetchIfNeeded, and returns
            // whatever task it produces.
            return ((ConfigFetchHandler)this.first).fetchIfNeeded(task, 0L, (HashMap)this.second);
         default:
            RemoteConfigStreamClient client = (RemoteConfigStreamClient)this.first;
            Task connectionTask = (Task)this.second;
            Clock clock = client.clock;
            InputStream inputStream = null;
            InputStream errorStream = null;
            Integer responseCode = null;

            // A failed connection task is turned into an IOException so it shares the catch path.
            // responseCode then stays null, which the finally treats as retryable unless the
            // client is suspended.
            try {
               if (!connectionTask.isSuccessful()) {
                  throw new IOException(connectionTask.getException());
               }

               client.connection = (HttpURLConnection)connectionTask.getResult();
               inputStream = client.connection.getInputStream();
               errorStream = client.connection.getErrorStream();
               responseCode = client.connection.getResponseCode();
               // Only HTTP 200 counts as connected: the retry budget goes back to 8, backoff is
               // cleared, and a listener is created and started on the open connection.
               if (responseCode == 200) {
                  synchronized(client) {
                     client.retriesRemaining = 8;
                  }

                  client.storage.setBackoff(0, RemoteConfigStorage.NO_BACKOFF);
                  client.listener = client.createListener(client.connection);
                  client.listener.listen();
               }
            } catch (IOException e) {
               // When suspended, the failure is expected, so the budget is reset quietly instead
               // of logging.
               if (client.suspended) {
                  synchronized(client) {
                     client.retriesRemaining = 8;
                  }
               } else {
                  Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
               }
            } finally {
               // Runs on every path: the streams are closed and connecting is cleared under the
               // client's monitor before the next step is chosen.
               client.closeStreams(inputStream, errorStream);
               synchronized(client) {
                  client.connecting = false;
               }

               // Example: a null responseCode with the client active gives retry true, so a
               // failure time is recorded and retryConnection follows.
               boolean retry = !client.suspended && (responseCode == null || RemoteConfigStreamClient.isRetryableCode(responseCode));
               if (retry) {
                  client.recordFailure(new Date(clock.currentTimeMillis()));
               }

               // A non-retryable status other than 200 ends in notifyError with an exception that
               // carries the status and message; a 403 reads the server's message from the error
               // stream. Every other case goes to retryConnection, including a 200 connection once
               // listen returns.
               if (!retry && responseCode != null && responseCode != 200) {
                  String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                  String errorMessage = responseCode == 403 ? RemoteConfigStreamClient.readErrorMessage(client.connection.getErrorStream()) : message;
                  client.notifyError(new FirebaseRemoteConfigServerException(responseCode, errorMessage, 0));
               } else {
                  client.retryConnection();
               }
            }

            // Clears the per-attempt connection and listener and completes with null; the returned
            // task carries no data.
            client.connection = null;
            client.listener = null;
            return Tasks.forResult(null);
      }
   }

   @Override
   public Task then(Object result) {
      ConfigCache cache = (ConfigCache)this.first;
      ConfigSnapshot snapshot = (ConfigSnapshot)this.second;
      synchronized(cache) {
         cache.cachedTask = Tasks.forResult(snapshot);
      }

      return Tasks.forResult(snapshot);
   }
}
