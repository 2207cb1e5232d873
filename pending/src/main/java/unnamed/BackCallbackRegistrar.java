/*
 * Holds at most one back callback for a view's dispatcher, registering it on demand and removing
 * it later; the callback field is the only record of what was registered, so register and
 * unregister must go through the same instance.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public class BackCallbackRegistrar {
   public OnBackInvokedCallback callback;

   /**
    * Wraps the listener in a BackCallbackAdapter with mode 1; a null listener fails here with
    * NullPointerException.
    */
   public OnBackInvokedCallback createCallback(ItemEventListener listener) {
      Objects.requireNonNull(listener);
      return new BackCallbackAdapter(listener, 1);
   }

   public void register(ItemEventListener listener, View view, boolean highPriority) {
      // Repeated calls while a callback is held do nothing, and a view with no dispatcher leaves
      // the field null so a later call can try again.
      if (this.callback == null) {
         OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
         if (dispatcher == null) {
            return;
         }

         int priority;
         if (highPriority) {
            priority = 1000000;
         } else {
            priority = 0;
         }

         this.callback = this.createCallback(listener);
         dispatcher.registerOnBackInvokedCallback(priority, this.callback);
      }

   }

   public void unregister(View view) {
      if (this.callback != null) {
         OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
         if (dispatcher == null) {
            return;
         }

         dispatcher.unregisterOnBackInvokedCallback(this.callback);
         this.callback = null;
      }

   }
}
