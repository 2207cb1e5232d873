// A message dialog set up field by field: title, icon, text, a main button; the negative action gets a cancel button, the neutral one runs when the dialog is closed otherwise.
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public final class DialogState {
    private final Context context;
    private int titleRes;
    private int messageRes;
    private int positiveButtonRes;
    public int iconResource;
    public boolean cancelable = true;
    public boolean cancelableOnTouch = true;
    /** Text shown when no message resource is set (for example the server's message). */
    public String message;
    public Runnable positiveListener;
    public Runnable negativeListener;
    public Runnable neutralListener;

    public DialogState(Context context) {
        this.context = context;
    }

    public void setTitle(int titleRes) {
        this.titleRes = titleRes;
    }

    public void setMessage(int messageRes) {
        this.messageRes = messageRes;
    }

    public void setPositiveButton(int textRes) {
        this.positiveButtonRes = textRes;
    }

    public AlertDialog show() {
        CharSequence text = messageRes != 0 ? context.getString(messageRes) : message;
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(text).setCancelable(cancelable);
        if (titleRes != 0) builder.setTitle(titleRes);
        if (iconResource != 0) builder.setIcon(iconResource);
        if (positiveButtonRes != 0) builder.setPositiveButton(positiveButtonRes, (d, w) -> runIt(positiveListener));
        if (negativeListener != null) builder.setNegativeButton(android.R.string.cancel, (d, w) -> runIt(negativeListener));
        if (neutralListener != null) builder.setOnCancelListener(d -> runIt(neutralListener));
        AlertDialog dialog = builder.show();
        dialog.setCanceledOnTouchOutside(cancelable && cancelableOnTouch);
        return dialog;
    }

    private static void runIt(Runnable action) {
        if (action != null) action.run();
    }
}
