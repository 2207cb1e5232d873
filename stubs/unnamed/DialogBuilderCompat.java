// Stand-in for a decompiler-named library class: androidx.appcompat.app.AlertDialog.Builder with its parameters (view, cancelable, dismiss listener, message, buttons); create() builds the dialog and shows it, as Builder.show() does.
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public final class DialogBuilderCompat {
    public final Context context;
    public final Params params = new Params();

    public DialogBuilderCompat(Context context) {
        this.context = context;
    }

    public final class Params {
        public final Context context = DialogBuilderCompat.this.context;
        public View view;
        public boolean isCancelable = true;
        public DialogInterface.OnDismissListener dismissListener;
        public CharSequence message;
        public CharSequence positiveButtonText;
        public DialogInterface.OnClickListener positiveButtonListener;
        public CharSequence negativeButtonText;
        public DialogInterface.OnClickListener negativeButtonListener;
    }

    /**
     * Unlike AlertDialog.Builder.create(), which only builds the dialog, this create() also shows
     * it, so show() and create() act the same.
     */
    public CustomDialog create() {
        CustomDialog dialog = new CustomDialog(context);
        if (params.view != null) dialog.setView(params.view);
        if (params.message != null) dialog.setMessage(params.message);
        if (params.positiveButtonText != null) dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveButtonText, params.positiveButtonListener);
        if (params.negativeButtonText != null) dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeButtonText, params.negativeButtonListener);
        dialog.setCancelable(params.isCancelable);
        if (params.dismissListener != null) dialog.setOnDismissListener(params.dismissListener);
        dialog.show();
        return dialog;
    }

    /** Builds and shows the dialog, as AlertDialog.Builder.show() does. */
    public CustomDialog show() {
        return create();
    }
}
