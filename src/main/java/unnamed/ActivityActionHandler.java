/*
 * QRScanActivity's actions, by kind: 0 pads the screen for the window insets, 1 is the toolbar's
 * back (cancel), 2 closes the screen after the error dialog it opened with, 3 takes the picked
 * gallery image, 4 closes the screen after a failed gallery decode.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.activity.QRScanActivity;
import am.ardshin.mobile.modern.util.XMessage;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ActivityActionHandler implements OnApplyWindowInsetsListener, ActionCallbacks, XMessage.OnClose,
        ActivityResultCallback<Uri> {
    public final QRScanActivity activity;
    public final int kind;

    public ActivityActionHandler(QRScanActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return QRScanActivity.onApplyInsets(activity, view, insets);
    }

    @Override
    public void onBackPressed() {
        QRScanActivity.onToolbarBack(activity);
    }

    @Override
    public void click() {
        if (kind == 2) QRScanActivity.onErrorDialogDismiss(activity);
        else QRScanActivity.onDecodeFailDismiss(activity);
    }

    @Override
    public void onActivityResult(Uri uri) {
        QRScanActivity.onGalleryResult(activity, uri);
    }
}
