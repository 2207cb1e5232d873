// Opens the one-time-code sheet fully expanded when it shows.
package unnamed;

import am.ardshin.mobile.modern.ui.activity.SMSActivity;

import android.content.DialogInterface;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;

    public DialogShowListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        SMSActivity.handleDialogShow(dialog);
    }
}
