/*
 * Forwards changes of one watched display to a camera controller, keeping its display
 * configuration, the recognition core and the worker thread in step. Added and removed displays
 * are ignored.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.Display;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public CameraHolder listener;
    public DisplayManager mDisplayManager;
    public int mDisplayId;
    /**
     * new Handler() binds to the Looper of the thread that constructs this object and fails on a
     * thread without one.
     */
    public final Handler handler = new Handler();

    @Override
    public final void onDisplayAdded(int i) {
        DisplayChangeListener displayChangeListener = LazyHolder.instance;
    }

    @Override
    public final void onDisplayChanged(int i) {
        DisplayChangeListener displayChangeListener = LazyHolder.instance;
        CameraHolder cameraHolder = this.listener;
        // Events for other displays, or ones that arrive before listener is set, are dropped.
        if (cameraHolder != null && i == this.mDisplayId) {
            CameraRecognizer cameraController = cameraHolder.controller;
            Display display = cameraController.getDisplay();
            // The configuration is refreshed before it is passed to recognitionCore, so the core
            // receives the new display state.
            cameraController.displayConfig.update(display);
            cameraController.recognitionCore.setDisplayConfiguration(cameraController.displayConfig);
            // With no worker running, only the configuration is updated; otherwise the message
            // carries what = 5 with the orientation in arg1.
            if (cameraController.worker != null) {
                // Hands the display's new orientation to the worker thread.
                int orientation = CameraOrientation.fromDisplay(display);
                Handler workerHandler = cameraController.worker.renderHandler;
                workerHandler.sendMessage(workerHandler.obtainMessage(5, orientation, 0));
            }
        }
    }

    @Override
    public final void onDisplayRemoved(int i) {
        DisplayChangeListener displayChangeListener = LazyHolder.instance;
    }
}
