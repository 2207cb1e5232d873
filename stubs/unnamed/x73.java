// Stand-in for ML Kit's load-failure listener under a decompiler's name (ML Kit is not served): logs the failure.
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class x73 {
    public static final OnFailureListener t = e -> Log.e("MobileVisionBase", "Error preloading model resource", e);

    private x73() {
    }
}
