/*
 * Routes a click on the deposit creation screen to one of five handlers, chosen by a position
 * fixed when the listener is built, so one listener class serves several views.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositCreate;

import android.view.View;

public final class DepositCreateClickListener implements android.view.View.OnClickListener {
   public final int position;
   public final FragmentServiceDepositCreate fragment;

   public DepositCreateClickListener(FragmentServiceDepositCreate fragment, int position) {
      this.position = position;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      FragmentServiceDepositCreate fragment = this.fragment;
      // Positions 0 to 3 select the AMD, USD, EUR and RUR currency handlers; any other value, for
      // example 4 or -1, goes to the PIN code handler.
      switch (this.position) {
         case 0:
            FragmentServiceDepositCreate.onAmdCurrencyClicked(fragment, view);
            return;
         case 1:
            FragmentServiceDepositCreate.onUsdCurrencyClicked(fragment, view);
            return;
         case 2:
            FragmentServiceDepositCreate.onEurCurrencyClicked(fragment, view);
            return;
         case 3:
            FragmentServiceDepositCreate.onRurCurrencyClicked(fragment, view);
            return;
         default:
            FragmentServiceDepositCreate.onPinCodeClicked(fragment, view);
      }
   }
}
