/*
 * Routes clicks from several buttons on FragmentTransferSuccess to that fragment's static
 * handlers, with one listener instance per button, told apart by index.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.services.FragmentTransferSuccess;

import android.view.View;

public final class TransferSuccessClickListener implements View.OnClickListener {
    /**
     * 0 cancel, 1 go to control, 2 just dismiss, 3 save template, 4 statement, 5 refund; any other
     * value runs onRepeatClick.
     */
    public final int index;
    public final FragmentTransferSuccess fragment;

    public TransferSuccessClickListener(FragmentTransferSuccess fragmentTransferSuccess, int i) {
        index = i;
        fragment = fragmentTransferSuccess;
    }

    public final void onClick(View view) {
        int i = index;
        FragmentTransferSuccess fragmentTransferSuccess = fragment;
        switch (i) {
            case 0:
                FragmentTransferSuccess.onCancelClick(fragmentTransferSuccess, view);
                return;
            case 1:
                FragmentTransferSuccess.onGoToControlClick(fragmentTransferSuccess, view);
                return;
            case 2:
                FragmentTransferSuccess.onJustDismissClick(fragmentTransferSuccess, view);
                return;
            case 3:
                FragmentTransferSuccess.onSaveTemplateClick(fragmentTransferSuccess, view);
                return;
            case 4:
                FragmentTransferSuccess.onStatementClick(fragmentTransferSuccess, view);
                return;
            case 5:
                FragmentTransferSuccess.onRefundClick(fragmentTransferSuccess, view);
                return;
            // Index 6 and any unexpected value, negative ones included, land here, so a wrong
            // index triggers onRepeatClick instead of failing.
            default:
                FragmentTransferSuccess.onRepeatClick(fragmentTransferSuccess, view);
                return;
        }
    }
}
