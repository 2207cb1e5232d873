/*
 * One click listener type serves several buttons of the main activity, and the action code picks
 * which static handler receives the click.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.activity.MainActivity;

import android.view.View;

public final class MainActivityClickListener implements View.OnClickListener {
  public final int action;
  public final MainActivity activity;

  public MainActivityClickListener(MainActivity context, int action) {
    this.action = action;
    activity = context;
  }

  @Override
  public void onClick(View v) {
    // Codes 0 to 3 pick dashboard, products, services and other page; any other value, negatives
    // included, falls through to the history handler.
    switch (action) {
      case 0:
        MainActivity.onDashboardClick(activity, v);
        return;
      case 1:
        MainActivity.onProductsClick(activity, v);
        return;
      case 2:
        MainActivity.onServicesClick(activity, v);
        return;
      case 3:
        MainActivity.onOtherPageClick(activity, v);
        return;
      default:
        MainActivity.onHistoryClick(activity, v);
        return;
    }
  }
}
