/*
 * Listeners of the Visa Direct receiver bank screen (FragmentServiceVisaDirectReceiverBank), by
 * kind: 0 a tap on the account type field; 1-4 edits of the routing number, sort code, account
 * number and bank name; 5 and 6 a picked account type and kind; 7 and 8 the delayed restores after
 * the loads and after the view is created; 9 the action bar's back button.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.local.TextTypeModel;
import am.ardshin.mobile.modern.ui.fragment.services.visadirect.FragmentServiceVisaDirectReceiverBank;
import am.ardshin.mobile.modern.util.XTimer;

public final class ReceiverBankActions implements DataListener, ChangeListener, TextTypeListener,
        XTimer.TimerHandlerInterface, ActionCallbacks {
    public final FragmentServiceVisaDirectReceiverBank fragment;
    public final int kind;

    public ReceiverBankActions(FragmentServiceVisaDirectReceiverBank fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onProductsClick() {
        FragmentServiceVisaDirectReceiverBank.onAccountTypeClicked(fragment);
    }

    @Override
    public void onChange() {
        switch (kind) {
            case 1:
                FragmentServiceVisaDirectReceiverBank.onRoutingNumberChanged(fragment);
                break;
            case 2:
                FragmentServiceVisaDirectReceiverBank.onSortCodeChanged(fragment);
                break;
            case 3:
                FragmentServiceVisaDirectReceiverBank.onAccountNumberChanged(fragment);
                break;
            default:
                FragmentServiceVisaDirectReceiverBank.onBankNameChanged(fragment);
        }
    }

    @Override
    public void onTextTypeSelected(TextTypeModel model) {
        if (kind == 5) {
            FragmentServiceVisaDirectReceiverBank.onAccountTypeSelected(fragment, model);
        } else {
            FragmentServiceVisaDirectReceiverBank.onAccountKindSelected(fragment, model);
        }
    }

    @Override
    public void complete() {
        if (kind == 7) {
            FragmentServiceVisaDirectReceiverBank.restoreAfterLoad(fragment);
        } else {
            FragmentServiceVisaDirectReceiverBank.restoreAfterViewCreated(fragment);
        }
    }

    @Override
    public void onBackPressed() {
        FragmentServiceVisaDirectReceiverBank.onActionBarBack(fragment);
    }
}
