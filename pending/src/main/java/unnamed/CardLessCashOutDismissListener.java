/*
 * Dismiss listener that forwards the fragment and the dismissed dialog to one of two static
 * handlers on FragmentServiceCardLessCashOut.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.services.other.FragmentServiceCardLessCashOut;

import android.content.DialogInterface;

public final class CardLessCashOutDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final FragmentServiceCardLessCashOut fragment;

    public CardLessCashOutDismissListener(FragmentServiceCardLessCashOut fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Mode 0 calls the countries dialog handler, and any other value calls the contacts
        // handler, so one class serves both dialogs.
        switch (this.mode) {
            case 0:
                FragmentServiceCardLessCashOut.onCountriesDialogDismissed(this.fragment, dialog);
                return;
            default:
                FragmentServiceCardLessCashOut.onContactsDialogDismissed(this.fragment, dialog);
        }
    }
}
