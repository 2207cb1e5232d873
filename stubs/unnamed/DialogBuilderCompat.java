// Stand-in for a decompiler-named library class: androidx.appcompat.app.AlertDialog.Builder with its parameters (view, cancelable, dismiss listener); create() builds the dialog and shows it, as Builder.show() does.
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

    public static final class Params {
        public View view;
        public boolean isCancelable = true;
        public DialogInterface.OnDismissListener dismissListener;
    }

    public CustomDialog create() {
        CustomDialog dialog = new CustomDialog(context);
        if (params.view != null) dialog.setView(params.view);
        dialog.setCancelable(params.isCancelable);
        if (params.dismissListener != null) dialog.setOnDismissListener(params.dismissListener);
        dialog.show();
        return dialog;
    }
}
