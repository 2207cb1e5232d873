/*
 * Routes a view click to one of three static handlers on the brokerage fragment, chosen by the
 * action id fixed when the listener is built.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.services.brokerage.FragmentServiceBrokerageSet;

import android.view.View;

public final class BrokerageSetClickListener implements View.OnClickListener {
  public final int actionId;
  public final FragmentServiceBrokerageSet fragment;

  /**
   * One listener class serves several views, each instance carrying its own id.
   */
  public  BrokerageSetClickListener(FragmentServiceBrokerageSet fragment, int actionId) {
    this.actionId = actionId;
    this.fragment = fragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int i = this.actionId;
    FragmentServiceBrokerageSet fragmentServiceBrokerageSet = this.fragment;
    switch (i) {
      case 0:
        FragmentServiceBrokerageSet.onUntilDateClicked(fragmentServiceBrokerageSet, view);
        return;
      case 1:
        FragmentServiceBrokerageSet.onNextClicked(fragmentServiceBrokerageSet, view);
        return;
      // Any id other than 0 or 1, including a negative one, goes to the execution-date handler.
      default:
        FragmentServiceBrokerageSet.onExecutionDateClicked(fragmentServiceBrokerageSet, view);
        return;
    }
  }
}
