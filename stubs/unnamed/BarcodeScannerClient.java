// Stand-in for ML Kit's barcode scanning client (not served, an on-device engine): no scanning engine on this host, so every image fails with "not available" and the app's ZXing decoding takes over.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public final class BarcodeScannerClient {
    public final BarcodeScannerOptions options;

    private BarcodeScannerClient(BarcodeScannerOptions options) {
        this.options = options;
    }

    public static BarcodeScannerClient getClient(BarcodeScannerOptions options) {
        return new BarcodeScannerClient(options);
    }

    public Task<List<DetectionResult>> process(InputImage image) {
        return Tasks.forException(new UnsupportedOperationException("ML Kit barcode scanning is not available"));
    }
}
