// Stand-in for a decompiler-named library class: androidx.appcompat.app.AlertDialog, the app's message dialogs.
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class CustomDialog extends AlertDialog implements Dismissible {
    public CustomDialog(Context context) {
        super(context);
    }
}
