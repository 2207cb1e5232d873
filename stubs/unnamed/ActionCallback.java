// Stand-in for a decompiler-named lens24 class (the card scanner, not served): reports a camera error to the render thread's caller.
package unnamed;

import android.hardware.Camera;
import android.os.Handler;

public class ActionCallback implements Camera.ErrorCallback {
    public final GlRenderThread renderThread;
    public final int kind;

    public ActionCallback(GlRenderThread renderThread, int kind) {
        this.renderThread = renderThread;
        this.kind = kind;
    }

    @Override
    public void onError(int error, Camera camera) {
        Handler handler = renderThread.callbackHandler;
        handler.sendMessage(handler.obtainMessage(1, new RuntimeException("Camera error " + error)));
    }
}
