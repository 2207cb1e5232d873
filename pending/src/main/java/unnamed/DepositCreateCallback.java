/*
 * Adapts one FragmentServiceDepositCreate screen to many listener interfaces at once: each
 * callback is forwarded to a static helper on the fragment class, with the stored fragment as the
 * first argument. Where one interface method serves several purposes, the actionId given at
 * construction picks the helper, so one instance is built per purpose and must carry the id that
 * matches its wiring. Callbacks with no switch, such as text type selection, PIN verification,
 * back press and switch toggling, ignore actionId entirely.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.local.TextTypeModel;
import am.ardshin.mobile.modern.data.model.product.Product;
import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositCreate;
import am.ardshin.mobile.modern.util.XTimer;

import com.suke.widget.SwitchButton;

public final class DepositCreateCallback implements ActionCallbacks, ChangeListener, ProductSelectionListener, TextTypeListener, XTimer.TimerHandlerInterface, StringPairCallback, SwitchButton.OnCheckedChangeListener, DataListener {
    /**
     * Selects the branch in complete, onRefresh, onProductSelected and onChange; an id only has
     * meaning inside each method, e.g. 5 matters to complete but falls to the default in onChange.
     */
    public final int actionId;
    public final FragmentServiceDepositCreate fragment;

    public DepositCreateCallback(FragmentServiceDepositCreate fragment, int n) {
        this.actionId = n;
        this.fragment = fragment;
    }

    @Override
    public final void onTextTypeSelected(TextTypeModel textTypeModel) {
        FragmentServiceDepositCreate.onDepositTypeSelected(this.fragment, textTypeModel);
    }

    @Override
    public final void complete() {
        // Id 12 reaches the call after the switch through its empty case; any id other than 5, 7,
        // 8, 11 and 12, including 0, resets through the default.
        switch (this.actionId) {
            default: 
                FragmentServiceDepositCreate.resetDoNotCalculate(this.fragment);
                return;
            case 5: {
                FragmentServiceDepositCreate.enableSubmitButtonDelayed(this.fragment);
                return;
            }
            case 7: {
                FragmentServiceDepositCreate.filterProductsByCurrency(this.fragment);
                return;
            }
            case 8: {
                FragmentServiceDepositCreate.recalcSubmitState(this.fragment);
                return;
            }
            case 11: {
                FragmentServiceDepositCreate.onTimerCompleted(this.fragment);
                return;
            }
            case 12: 
        }
        FragmentServiceDepositCreate.clearDoNotCalculateDelayed(this.fragment);
    }

    @Override
    public final void accept(String string2, String string3) {
        FragmentServiceDepositCreate.onPinCodeVerified(this.fragment, string2, string3);
    }

    @Override
    public final void onRefresh() {
        // Only id 18 opens the product list; every other id, for example 3 or 5, is handled as a
        // deposit type click.
        switch (this.actionId) {
            default: {
                FragmentServiceDepositCreate.onDepositTypeClicked(this.fragment);
                return;
            }
            case 18: 
        }
        FragmentServiceDepositCreate.onProductsClicked(this.fragment);
    }

    @Override
    public final void onProductSelected(Product product) {
        // Ids 3 and 6 get their own pickers, id 9 falls out of the switch to the filter selection,
        // and all other ids use the dialog selection.
        switch (this.actionId) {
            default: {
                FragmentServiceDepositCreate.selectProductFromDialog(this.fragment, product);
                return;
            }
            case 3: {
                FragmentServiceDepositCreate.onProductPicked(this.fragment, product);
                return;
            }
            case 6: {
                FragmentServiceDepositCreate.onCurrencyProductPicked(this.fragment, product);
                return;
            }
            case 9: 
        }
        FragmentServiceDepositCreate.selectProductFromFilter(this.fragment, product);
    }

    @Override
    public final void onBackPressed() {
        FragmentServiceDepositCreate.onBackPressedClicked(this.fragment);
    }

    @Override
    public final void onChange() {
        // Ids 1 and 2 handle day and amount input, id 13 falls out of the switch to the PIN path,
        // and any other id re-enables submit on a change.
        switch (this.actionId) {
            default: {
                FragmentServiceDepositCreate.enableSubmitOnChange(this.fragment);
                return;
            }
            case 1: {
                FragmentServiceDepositCreate.onDayInputChanged(this.fragment);
                return;
            }
            case 2: {
                FragmentServiceDepositCreate.onAmountInputChanged(this.fragment);
                return;
            }
            case 13: 
        }
        FragmentServiceDepositCreate.enableSubmitAfterPin(this.fragment);
    }

    @Override
    public final void onCheckedChanged(SwitchButton switchButton, boolean bl) {
        FragmentServiceDepositCreate.onSwitchToggled(this.fragment, switchButton, bl);
    }
}
