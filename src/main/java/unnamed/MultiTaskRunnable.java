/*
 * One Runnable type shared by several callers. The task id picks a branch, and each branch casts
 * the target to the type it expects, so a mismatched id and target throws ClassCastException.
 * Branch 0 flushes changed request parameters to a messenger, 1 loads a URL into an activity's
 * WebView, 2 logs an intent timeout and completes its task with null, 3 posts a runner to a
 * session queue, and any other id notifies a timer listener.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.activity.WebViewActivity;
import am.ardshin.mobile.modern.util.XTimer;
import am.ardshin.mobile.modern.util.XTimer$run$1;

import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class MultiTaskRunnable implements Runnable {
   public final int taskId;
   public final Object target;

   public MultiTaskRunnable(Object target, int taskId) {
      this.taskId = taskId;
      this.target = target;
   }

   // The task id selects what is done with the target
   @Override
   public final void run() {
      int taskId = this.taskId;
      Map params = null;
      Object target = this.target;
      switch(taskId) {
      case 0: {
         RequestState state = (RequestState)target;
         ((AtomicReference)state.pendingTask).set(null);
         // Takes a snapshot of the parameters only if they were marked as changed
         synchronized(state) {
            // Unmarked means nothing has changed since the last flush, so params stays null and
            // nothing is written.
            if (((AtomicMarkableReference)state.pendingParams).isMarked()) {
               ParamHolder holder = (ParamHolder)((AtomicMarkableReference)state.pendingParams).getReference();
               synchronized(holder) {
                  // The copy is taken under the holder's lock and wrapped read-only, so later
                  // edits to holder.values do not change what is sent.
                  params = Collections.unmodifiableMap(new HashMap(holder.values));
               }

               AtomicMarkableReference reference = (AtomicMarkableReference)state.pendingParams;
               // The reference is kept and only the mark is cleared, so a later change must mark
               // it again before the next run sends anything.
               reference.set((ParamHolder)reference.getReference(), false);
            }
         }

         // The write happens after both locks are released.
         if (params != null) {
            CallbackHolder callbacks = (CallbackHolder)state.owner;
            ((MetaDataStore)callbacks.messenger).writeParams((String)callbacks.sessionId, params, state.internal);
         }
         return;
      }
      case 1: {
         WebViewActivity activity = (WebViewActivity)target;
         WebViewBinding binding = activity.binding;
         if (binding != null) {
            binding.webView.loadUrl(activity.mFunction);
            return;
         }

         // Reached only when binding was never set; the helper throws.
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      case 2: {
         IntentTaskHolder holder = (IntentTaskHolder)target;
         StringBuilder message = new StringBuilder();
         message.append("Service took too long to process intent: ");
         message.append(holder.intent.getAction());
         message.append(" finishing.");
         Log.w("FirebaseMessaging", message.toString());
         holder.taskSource.trySetResult(null);
         return;
      }
      case 3: {
         MessengerSession session = (MessengerSession)target;
         ((TaskQueue)session.queue).post(new CallbackRunner(session, 24));
         return;
      }
      default:
         // Covers every id other than 0 to 3, including negatives.
         XTimer$run$1.notifyComplete((XTimer.TimerHandlerInterface)target);
         return;
      }
   }
}
