/*
 * Routes callbacks from several interfaces to static handlers of one product screen, choosing the
 * handler by the type code fixed at construction. One class stands in for many small listeners:
 * each callback switches on type. An instance is therefore only meaningful for the callbacks that
 * match its code. Any code not listed in a switch falls to that switch's default handler.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.product.FragmentProductOther;
import am.ardshin.mobile.modern.util.XMessage;

import android.os.Bundle;

public final class ProductOtherListener implements XMessage.OnClose, m41, Clickable, ActionCallbacks, ActionListener {

    public final int type;

    public final FragmentProductOther fragment;

    public ProductOtherListener(final FragmentProductOther fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Type 3 handles the account statement filter result; every other code is routed to
     * onDepoStatementFilterResult.
     */
    @Override
    public void onResult(final Bundle bundle) {
        switch (type) {
            case 3:
                FragmentProductOther.onAccountStatementFilterResult(fragment, bundle);
                break;
            default:
                FragmentProductOther.onDepoStatementFilterResult(fragment, bundle);
                break;
        }
    }

    @Override
    public void click() {
        // Codes 0 to 2 return to the dashboard after different flows, and codes 5 and 6 start PIN
        // checks. Any other code starts the remove-card PIN check.
        switch (type) {
            case 0:
                FragmentProductOther.goToDashboardAfterActivation(fragment);
                break;
            case 1:
                FragmentProductOther.goToDashboardAfterBlockDialog(fragment);
                break;
            case 2:
                FragmentProductOther.goToDashboardAfterBlockCard(fragment);
                break;
            case 5:
                FragmentProductOther.launchBlockCardPinCheck(fragment);
                break;
            case 6:
                FragmentProductOther.launchOfflinePinCheck(fragment);
                break;
            default:
                FragmentProductOther.launchRemoveCardPinCheck(fragment);
                break;
        }
    }

    @Override
    public void onValue(final Object object) {
        // Code 9 expects a Boolean, and every other code casts the value to ActivityResult, so a
        // mismatched value type throws ClassCastException.
        switch (type) {
            case 9:
                FragmentProductOther.onStoragePermissionResult(fragment, (java.lang.Boolean) object);
                break;
            case 10:
                FragmentProductOther.handlePinCodeResult(fragment, (ActivityResult) object);
                break;
            case 11:
                FragmentProductOther.handleRemovePinResult(fragment, (ActivityResult) object);
                break;
            default:
                FragmentProductOther.handleShowPdfResult(fragment, (ActivityResult) object);
                break;
        }
    }

    /**
     * Delegates the same way for every type code.
     */
    @Override
    public void onBackPressed() {
        FragmentProductOther.handleBackPressed(fragment);
    }
}
