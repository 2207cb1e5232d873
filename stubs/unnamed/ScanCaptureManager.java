// Stand-in for zxing-android-embedded's capture manager under a decompiler's name (the served class keeps these members private): its activity, whether the
// scan result carries the barcode image's path, and the end of the capture screen.
package unnamed;

import com.journeyapps.barcodescanner.CaptureActivity;

public class ScanCaptureManager {
    public final CaptureActivity activity;
    public boolean returnBarcodeImagePath;

    public ScanCaptureManager(CaptureActivity activity) {
        this.activity = activity;
    }

    public void finish() {
        activity.finish();
    }
}
