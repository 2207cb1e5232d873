/*
 * Routes one callback to one of three static handlers on FragmentServiceTransferToAnotherCard,
 * chosen by the kind fixed at construction, so a single class serves load results,
 * reference-number responses and loading-state changes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import am.ardshin.mobile.modern.data.model.refnumoperation.ServiceDocResponse;
import am.ardshin.mobile.modern.ui.fragment.services.transfer.FragmentServiceTransferToAnotherCard;

public final class TransferCardCallback implements Function1 {
   public final int kind;
   public final FragmentServiceTransferToAnotherCard fragment;

   public TransferCardCallback(FragmentServiceTransferToAnotherCard fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object object) {
      int kind = this.kind;
      FragmentServiceTransferToAnotherCard fragment = this.fragment;
      // Kind 0 expects an Integer, 1 a ServiceDocResponse, and any other kind a Boolean; a
      // mismatched argument fails with ClassCastException.
      switch (kind) {
         case 0: {
            return FragmentServiceTransferToAnotherCard.onLoadCompleted(fragment, (Integer)object);
         }
         case 1: {
            return FragmentServiceTransferToAnotherCard.onRefNumResponse(fragment, (ServiceDocResponse)object);
         }
         default: {
            return FragmentServiceTransferToAnotherCard.onLoadingChanged(fragment, (Boolean)object);
         }
      }
   }
}
