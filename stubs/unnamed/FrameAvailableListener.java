// Stand-in for a decompiler-named lens24 class (the card scanner, not served): asks the render thread to draw each new preview frame.
package unnamed;

import android.graphics.SurfaceTexture;
import android.os.Handler;

public class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final GlRenderThread renderThread;

    public FrameAvailableListener(GlRenderThread renderThread) {
        this.renderThread = renderThread;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        Handler handler = renderThread.renderHandler;
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(4));
        }
    }
}
