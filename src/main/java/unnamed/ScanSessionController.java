/*
 * Holds either a barcode capture session or a card recognition session in the same four Object
 * fields, and the constructor decides which. For the capture form, release drops all pending
 * handler work and unregisters the receiver only if it was registered.
 */
package unnamed;

import android.hardware.Camera;
import android.os.Handler;

import com.journeyapps.barcodescanner.CaptureActivity;

import lens24.ndk.RecognitionCore;

public final class ScanSessionController {
    public final Object activity;
    public final Object callback;
    public final Object receiver;
    public final Object handler;
    public boolean started;
    public boolean receiverRegistered;

    public ScanSessionController(CaptureActivity activity, TimeoutRunnable callback) {
        super();
        this.receiverRegistered = false;
        this.activity = activity;
        this.callback = callback;
        this.receiver = new ScanReceiver(this, 1);
        // new Handler() binds to the constructing thread's Looper, so this constructor must run on
        // a thread that has one, such as the main thread.
        this.handler = new Handler();
    }

    public void release() {
        Handler handler = (Handler) this.handler;
        // Passing null removes every pending callback and message posted to this handler.
        handler.removeCallbacksAndMessages(null);
        // The flag stops unregisterReceiver from being called twice, which would throw
        // IllegalArgumentException.
        if (this.receiverRegistered) {
            ((CaptureActivity) this.activity).unregisterReceiver(
                    (ScanReceiver) this.receiver);
            this.receiverRegistered = false;
        }
    }

    /**
     * Recognition form: activity holds the Camera, receiver the RecognitionCore and handler the
     * CallbackRunner; release casts handler to Handler, so calling it on this form throws
     * ClassCastException.
     */
    public ScanSessionController(RecognitionCore recognitionCore, Camera camera, CallbackRunner handler) {
        super();
        this.callback = new ScanCallbackImpl(this);
        this.activity = camera;
        this.receiver = recognitionCore;
        this.handler = handler;
    }
}
