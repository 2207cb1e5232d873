// Stand-in for the lens24 native card recognizer (not served): this host has no camera and no recognizer, so the device is reported as not supported.
package lens24.ndk;

import android.content.Context;
import android.graphics.Rect;

public final class RecognitionCore {
    private static RecognitionCore instance;
    private boolean torchOn;

    private RecognitionCore() {
    }

    public static synchronized RecognitionCore getInstance(Context context) {
        if (instance == null) {
            instance = new RecognitionCore();
        }
        return instance;
    }

    /** No native recognizer is bundled here, so no device is supported. */
    public boolean isDeviceSupported() {
        return false;
    }

    public void setTorchStatus(boolean on) {
        torchOn = on;
    }

    public boolean isTorchOn() {
        return torchOn;
    }

    /** The display state, recognition mode and status listener the scanner hands in; kept, as nothing is recognized here. */
    private Object displayConfiguration;
    private int recognitionMode;
    private Object statusListener;

    public void setDisplayConfiguration(Object configuration) {
        displayConfiguration = configuration;
    }

    public void setRecognitionMode(int mode) {
        recognitionMode = mode;
    }

    public void setStatusListener(Object listener) {
        statusListener = listener;
    }

    /** Forgets the last recognition result; there is none without a recognizer. */
    public void resetResult() {
    }

    /** The frame a card must fill in the preview; empty with no camera. */
    public Rect getCardFrameRect() {
        return new Rect();
    }
}
