// Stand-in for a decompiler-named lens24 class (the card scanner, not served): opens the back camera and keeps its preview
// settings; a device stand-in, so with no camera open() fails and the scan screen gets the error.
package unnamed;

import android.content.Context;
import android.hardware.Camera;

import java.util.List;

public class CameraController {
    public final Context context;
    public final CallbackRunner factory;
    public Camera camera;
    public boolean running;
    public boolean detecting;
    public Object onPreviewFrameCallback;
    public Object onCameraErrorCallback;
    public ScanSessionController sessionController;
    public MessengerSession session;

    public CameraController(Context context, CallbackRunner factory) {
        this.context = context;
        this.factory = factory;
    }

    /** Opens the first back-facing camera. */
    public synchronized void open() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                camera = Camera.open(id);
                break;
            }
        }
        if (camera == null) {
            throw new RuntimeException("No back camera");
        }
        applyParameters();
    }

    public synchronized void applyParameters() {
        if (camera == null) {
            return;
        }
        if (onCameraErrorCallback instanceof Camera.ErrorCallback) {
            camera.setErrorCallback((Camera.ErrorCallback) onCameraErrorCallback);
        }
        camera.setPreviewCallback(running && onPreviewFrameCallback instanceof Camera.PreviewCallback
                ? (Camera.PreviewCallback) onPreviewFrameCallback : null);
    }

    public synchronized void updateFocus() {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFocusModes();
        String mode = detecting ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : Camera.Parameters.FOCUS_MODE_AUTO;
        if (modes != null && modes.contains(mode)) {
            parameters.setFocusMode(mode);
            camera.setParameters(parameters);
        }
    }

    public synchronized void restartPreview(boolean force) {
        if (camera == null) {
            return;
        }
        if (force) {
            camera.stopPreview();
        }
        camera.startPreview();
    }

    public synchronized void close() {
        release();
    }

    public synchronized void release() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }
}
