/*
 * Click listener for the UPI receiver info screen; the mode given at construction picks which
 * static fragment handler receives the clicked view.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.services.upi.FragmentServiceUpiReceiverInfo;

import android.view.View;

public final class UpiReceiverInfoClickListener implements View.OnClickListener {

  public final int mode;
  public final FragmentServiceUpiReceiverInfo fragment;

  public UpiReceiverInfoClickListener(
      FragmentServiceUpiReceiverInfo info, int mode) {
    this.mode = mode;
    this.fragment = info;
  }

  @Override
  public final void onClick(View view) {
    // Mode 0 shows the hint dialog; every other mode runs the action handler.
    switch (this.mode) {
      case 0:
        FragmentServiceUpiReceiverInfo.showHintDialog(this.fragment, view);
        return;
      default:
        FragmentServiceUpiReceiverInfo.onActionClick(this.fragment, view);
        return;
    }
  }
}
