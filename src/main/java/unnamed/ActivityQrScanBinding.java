/*
 * Data binding for layout activity_qr_scan: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.QRScannerOverlay;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class ActivityQrScanBinding extends g25 {
    /** Read once by QRScanActivity before inflating (a class-initialisation read). */
    public static int flags;
    /**
     * Slots 1 to 8 follow the order in which the constructor reads them, so adding a view means
     * adding both a slot here and a matching read below.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.gallery_button, 1);
        viewsWithIds.put(R.id.top_text, 2);
        viewsWithIds.put(R.id.scanner_view, 3);
        viewsWithIds.put(R.id.flashlight_button, 4);
        viewsWithIds.put(R.id.scan_frame, 5);
        viewsWithIds.put(R.id.toolbar, 6);
        viewsWithIds.put(R.id.bottom_text, 7);
        viewsWithIds.put(R.id.finder_view, 8);
    }

    public final ImageView galleryButton;
    public final TextView topText;
    public final DecoratedBarcodeView scannerView;
    public final AppCompatButton flashlightButton;
    public final View scanFrame;
    public final XActionBar toolbar;
    public final TextView bottomText;
    public final QRScannerOverlay finderView;

    public ActivityQrScanBinding(View root) {
        // The size 9 is one past the highest slot, 8, so every mapped slot fits. Slot 0 is not
        // read here.
        this(root, g25.e(root, 9, viewsWithIds));
    }

    private ActivityQrScanBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Each cast must match the layout's view type. A mismatch, such as a plain TextView at
        // gallery_button, throws ClassCastException.
        this.galleryButton = (ImageView) bindings[1];
        this.topText = (TextView) bindings[2];
        this.scannerView = (DecoratedBarcodeView) bindings[3];
        this.flashlightButton = (AppCompatButton) bindings[4];
        // scan_frame is kept as a plain View, so any view type in the layout passes this cast.
        this.scanFrame = (View) bindings[5];
        this.toolbar = (XActionBar) bindings[6];
        this.bottomText = (TextView) bindings[7];
        this.finderView = (QRScannerOverlay) bindings[8];
        root.setTag(null);
        g(root);
        f();
    }

    public static ActivityQrScanBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and attachment off.
        return inflate(inflater, null, false);
    }

    public static ActivityQrScanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.activity_qr_scan, parent, attachToParent, null);
    }

    public static ActivityQrScanBinding bind(View view) {
        // Wraps a view already inflated from activity_qr_scan instead of inflating a new one.
        return new ActivityQrScanBinding(view);
    }
}
