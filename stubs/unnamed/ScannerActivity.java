// Stand-in for zxing-android-embedded's capture manager under a decompiler's name (the served class keeps its activity and closeAndFinish private).
package unnamed;

import android.app.Activity;

public class ScannerActivity {
    public final Activity activity;

    public ScannerActivity(Activity activity) {
        this.activity = activity;
    }

    /** Closes the capture screen. */
    public void closeAndFinish() {
        activity.finish();
    }
}
