/*
 * QRScanActivity's buttons, by kind: 0 the flashlight, 1 the gallery.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.activity.QRScanActivity;

import android.view.View;

/**
 * Only kind 0 is checked. Every other value opens the gallery.
 */
public final class ButtonActionHandler implements View.OnClickListener {
    public final QRScanActivity activity;
    public final int kind;

    /**
     * Holds the activity and the kind for use on each click.
     */
    public ButtonActionHandler(QRScanActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The view that was tapped is passed on together with the activity.
        if (kind == 0) QRScanActivity.onFlashlightClick(activity, view);
        else QRScanActivity.onGalleryClick(activity, view);
    }
}
