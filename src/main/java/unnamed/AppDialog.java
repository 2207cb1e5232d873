/*
 * The app's bottom sheet dialog: the dialog of every bottom-sheet screen and pick list, which
 * expandToHalf and expandToMax size.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class AppDialog extends BottomSheetDialog implements Dismissible {

    public AppDialog(Context context) {
        super(context);
    }

    public AppDialog(Context context, int theme) {
        super(context, theme);
    }
}
