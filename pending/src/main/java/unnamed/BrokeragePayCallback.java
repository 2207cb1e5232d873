/*
 * Implements several listener interfaces for one payment fragment, with the int kind fixed at
 * construction deciding which fragment handler each event reaches. Methods that switch on kind
 * send listed kinds to distinct handlers and any other kind to an "other" handler. The remaining
 * methods ignore kind and always reach the same handler. Kinds are matched separately in each
 * method; for instance, kind 4 selects the first text-type handler but reaches onOtherAction if
 * onAction fires.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.local.TextTypeModel;
import am.ardshin.mobile.modern.data.model.product.Product;
import am.ardshin.mobile.modern.ui.fragment.services.brokerage.FragmentServiceBrokeragePay;

public final class BrokeragePayCallback implements ActionCallbacks, DataListener, ProductSelectionListener, TextTypeListener, SelectionCallbacks, ChangeListener, StringPairCallback {
    /**
     * Read only by onTextTypeSelected, onAction, onProductSelected and onChange, whose listed
     * values never overlap, so kind 12, for example, reaches onSecondChange from onChange but the
     * "other" handler from each of the other three switches.
     */
    public final int kind;
    /**
     * Passed as the first argument to every handler, since all routing goes through static methods
     * of the fragment class rather than instance calls.
     */
    public final FragmentServiceBrokeragePay fragment;

    /**
     * Stores both values without checks, so a null fragment is handed on unchanged to whichever
     * handler an event reaches.
     */
    public BrokeragePayCallback(FragmentServiceBrokeragePay fragmentServiceBrokeragePay, int i) {
        this.kind = i;
        this.fragment = fragmentServiceBrokeragePay;
    }

    @Override
    public void onData(String str) {
        // Forwards the string unchanged for every kind.
        FragmentServiceBrokeragePay.onTextReceived(this.fragment, str);
    }

    @Override
    public void onTextTypeSelected(TextTypeModel textTypeModel) {
        FragmentServiceBrokeragePay fragmentServiceBrokeragePay = this.fragment;
        // Each case returns at once, so exactly one handler runs per event; kind 8 selects
        // onThirdTextTypeSelected, while kind 7 selects the second.
        switch (this.kind) {
            case 4:
                FragmentServiceBrokeragePay.onFirstTextTypeSelected(fragmentServiceBrokeragePay, textTypeModel);
                return;
            case 7:
                FragmentServiceBrokeragePay.onSecondTextTypeSelected(fragmentServiceBrokeragePay, textTypeModel);
                return;
            case 8:
                FragmentServiceBrokeragePay.onThirdTextTypeSelected(fragmentServiceBrokeragePay, textTypeModel);
                return;
            default:
                FragmentServiceBrokeragePay.onOtherTextTypeSelected(fragmentServiceBrokeragePay, textTypeModel);
                return;
        }
    }

    @Override
    public void accept(String str, String str2) {
        // Passes both strings on in the same order, for every kind.
        FragmentServiceBrokeragePay.onValuesReceived(this.fragment, str, str2);
    }

    @Override
    public void onAction() {
        FragmentServiceBrokeragePay fragmentServiceBrokeragePay = this.fragment;
        // Kinds 1, 2, 15 and 16 map in that order to the first through fourth action handlers;
        // kind 3, which has its own product handler, falls to onOtherAction here.
        switch (this.kind) {
            case 1:
                FragmentServiceBrokeragePay.onFirstAction(fragmentServiceBrokeragePay);
                return;
            case 2:
                FragmentServiceBrokeragePay.onSecondAction(fragmentServiceBrokeragePay);
                return;
            case 15:
                FragmentServiceBrokeragePay.onThirdAction(fragmentServiceBrokeragePay);
                return;
            case 16:
                FragmentServiceBrokeragePay.onFourthAction(fragmentServiceBrokeragePay);
                return;
            default:
                FragmentServiceBrokeragePay.onOtherAction(fragmentServiceBrokeragePay);
                return;
        }
    }

    @Override
    public void onProductSelected(Product product) {
        FragmentServiceBrokeragePay fragmentServiceBrokeragePay = this.fragment;
        // Kind 9 selects onSecondProductSelected here, yet the same object reaches
        // onOtherTextTypeSelected if a text type event fires.
        switch (this.kind) {
            case 3:
                FragmentServiceBrokeragePay.onFirstProductSelected(fragmentServiceBrokeragePay, product);
                return;
            case 9:
                FragmentServiceBrokeragePay.onSecondProductSelected(fragmentServiceBrokeragePay, product);
                return;
            default:
                FragmentServiceBrokeragePay.onOtherProductSelected(fragmentServiceBrokeragePay, product);
                return;
        }
    }

    @Override // unnamed.ActionCallbacks
    public void onBackPressed() {
        // Reaches handleBackPressed for every kind, and the override marker names ActionCallbacks
        // as the interface it serves.
        FragmentServiceBrokeragePay.handleBackPressed(this.fragment);
    }

    @Override
    public void onChange() {
        FragmentServiceBrokeragePay fragmentServiceBrokeragePay = this.fragment;
        // Kind 6 selects onFirstChange and kind 12 onSecondChange; every other kind, including 4
        // and 8, lands in onOtherChange.
        switch (this.kind) {
            case 6:
                FragmentServiceBrokeragePay.onFirstChange(fragmentServiceBrokeragePay);
                return;
            case 12:
                FragmentServiceBrokeragePay.onSecondChange(fragmentServiceBrokeragePay);
                return;
            default:
                FragmentServiceBrokeragePay.onOtherChange(fragmentServiceBrokeragePay);
                return;
        }
    }
}
