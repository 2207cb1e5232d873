// Stand-in for a decompiler-named lens24 class (the card scanner, not served): the camera recognizer's state that the scan
// fragment and the render thread read. It is a device stand-in: the recognition core is the lens24 stand-in, and with no
// camera the render thread reports an error to the listener.
package unnamed;

import android.content.Context;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

import lens24.camera.widget.CameraPreviewLayout;
import lens24.ndk.RecognitionCore;

public class CameraRecognizer {
    /** The preview surface, once created; shared by the recognizers of the process. */
    public static SurfaceHolder sharedSurfaceHolder;

    public final int scanTimeout;
    public final Context context;
    public final CameraPreviewLayout previewLayout;
    public final TokenCache listener;
    public final RecognitionCore recognitionCore;
    public final DisplayRotationHelper displayConfig = new DisplayRotationHelper();
    public final CameraMessageHandler statusHolder = new CameraMessageHandler(1);
    public final SensorEventListener previewCallback = new SensorEventListener() {
        @Override
        public void onSensorChanged(android.hardware.SensorEvent event) {
        }

        @Override
        public void onAccuracyChanged(android.hardware.Sensor sensor, int accuracy) {
        }
    };
    public Object autoFocusTask;
    public final LazyHolder frameBuffer = new LazyHolder();
    public GlRenderThread worker;
    private boolean idle = true;

    public CameraRecognizer(int flags, Context context, CameraPreviewLayout previewLayout, TokenCache listener) {
        this.scanTimeout = flags;
        this.context = context;
        this.previewLayout = previewLayout;
        this.listener = listener;
        this.recognitionCore = RecognitionCore.getInstance(context);
        this.statusHolder.target = new WeakReference<>(this);
    }

    public Display getDisplay() {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    /** Stops (true) or resumes (false) the recognition of preview frames. */
    public void setIdle(boolean idle) {
        this.idle = idle;
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (idle && sensors != null) {
            sensors.unregisterListener(previewCallback);
        }
    }

    public boolean isIdle() {
        return idle;
    }
}
