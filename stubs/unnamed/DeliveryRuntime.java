// Stand-in for Firebase transport's runtime under a decompiler's name (not served): its uploader, which has no backend on this host and only logs.
package unnamed;

import android.util.Log;

public final class DeliveryRuntime {
    private static final DeliveryRuntime INSTANCE = new DeliveryRuntime();
    public final Uploader uploader = new Uploader();

    public static DeliveryRuntime getInstance() {
        return INSTANCE;
    }

    public static final class Uploader {
        public void upload(TransportTarget destination, int attempt) {
            Log.d("TransportRuntime", "No backend to upload to " + destination.backendName + " (attempt " + attempt + ")");
        }
    }
}
