/*
 * One adapter lets a single payment fragment answer several listener interfaces. Each method
 * forwards straight into that fragment and keeps no state of its own.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.product.Product;
import am.ardshin.mobile.modern.ui.fragment.services.dahk.FragmentServicePayDahk;
import am.ardshin.mobile.modern.util.XTimer;

public final class DahkServiceCallbacks implements ProductSelectionListener, ActionCallbacks, DataListener, StringPairCallback, XTimer.TimerHandlerInterface {
  public final FragmentServicePayDahk dahkFragment;

  public DahkServiceCallbacks(FragmentServicePayDahk dahkFragment) {
    this.dahkFragment = dahkFragment;
  }

  @Override
  public void complete() {
    // Rebuilds the selection from the fragment's extraText by looking up the matching product and
    // showing it.
    dahkFragment.showSelectedProduct(dahkFragment.findProduct(dahkFragment.extraText));
  }

  @Override
  public void accept(String amount, String message) {
    dahkFragment.submitPayment(amount, message, false);
  }

  @Override
  public void onProductsClick() {
    dahkFragment.showProductsDialog();
  }

  @Override
  public void onProductSelected(Product product) {
    dahkFragment.showSelectedProduct(product);
  }

  @Override
  public void onBackPressed() {
    dahkFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
  }
}
