// Stand-in for a decompiler-named lens24 class (the card scanner, not served): takes the camera's preview frames for the render thread.
package unnamed;

import android.hardware.Camera;

public class PreviewFrameCallback implements Camera.PreviewCallback {
    public final GlRenderThread renderThread;

    public PreviewFrameCallback(GlRenderThread renderThread) {
        this.renderThread = renderThread;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (camera != null) {
            camera.addCallbackBuffer(data);
        }
    }
}
