// Stand-in for a decompiler-named class that the shrinker merged from two library classes: the camera's EGL window surface
// (kind 23: the EGL core, surface and native window) and Firebase transport's uploader, which has no backend on this host.
package unnamed;

import android.util.Log;

public class UpdateListener {
    public final int kind;
    public Object session;
    public Object eglCore;
    public Object eglSurface;
    public Object nativeSurface;
    public Object window;

    public UpdateListener(int kind) {
        this.kind = kind;
    }

    /** Uploads a stored event: there is no transport backend here, so it is only logged. */
    public void notifyRecord(Object record, int attempt, boolean force) {
        Log.d("TransportRuntime", "No backend to upload " + record + " (attempt " + attempt + ")");
    }
}
