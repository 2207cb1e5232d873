/*
 * A shared click listener for the fourth brokerage quiz page, which routes clicks by action code
 * to the page's static handlers.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.brokeragequiz.FragmentBrokerageQuizPageFour;

import android.view.View;

public final class BrokerageQuizClickListener2 implements View.OnClickListener {
  public final int action;
  public final FragmentBrokerageQuizPageFour fragment;

  public BrokerageQuizClickListener2(FragmentBrokerageQuizPageFour fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public void onClick(final View v) {
    // Code 0 opens the currency dialog, code 1 submits the volume, and any other code shows the
    // skip dialog.
    switch (action) {
      case 0:
        FragmentBrokerageQuizPageFour.showCurrencyDialog(fragment, v);
        break;
      case 1:
        FragmentBrokerageQuizPageFour.submitQuizVolume(fragment, v);
        break;
      default:
        FragmentBrokerageQuizPageFour.showSkipDialog2(fragment, v);
        break;
    }
  }
}
