/*
 * Routes results from phone-transfer requests to static handlers of
 * FragmentServiceTransferByPhone, passing along the fragment and the isSelf flag captured at
 * construction; the mode picks the handler.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.account.AccountNameResponse;
import am.ardshin.mobile.modern.data.model.arcapay.ArcaPayResponse;
import am.ardshin.mobile.modern.ui.fragment.services.transfer.FragmentServiceTransferByPhone;

public final class TransferByPhoneDispatcher implements ResultFunction {

  public final int mode;
  public final boolean isSelf;
  public final FragmentServiceTransferByPhone fragment;

  public TransferByPhoneDispatcher(
      FragmentServiceTransferByPhone phone, boolean self, int mode) {
    this.mode = mode;
    this.fragment = phone;
    this.isSelf = self;
  }

  @Override
  public final Object invoke(Object obj) {
    // Mode 0 expects an AccountNameResponse; mode 1 and every other mode both expect an
    // ArcaPayResponse but reach different handlers, so the mode decides the handler and the value
    // type does not.
    switch (this.mode) {
      case 0:
        return FragmentServiceTransferByPhone.handleAccountNameResponse(
            this.fragment, this.isSelf, (AccountNameResponse) obj);
      case 1:
        return FragmentServiceTransferByPhone.handlePaymentResponse(
            this.fragment, this.isSelf, (ArcaPayResponse) obj);
      default:
        return FragmentServiceTransferByPhone.handleArcaPayResponse(
            this.fragment, this.isSelf, (ArcaPayResponse) obj);
    }
  }
}
