// Dismiss handler of a picker dialog: kind 1 is FragmentCallback's country picker, whose full country list comes back on dismiss.
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.FragmentCallback;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Object target;
    public final int kind;

    public DialogDismissListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (kind == 1) {
            FragmentCallback.handleCountriesDialogDismiss((FragmentCallback) target, dialog);
        }
    }
}
