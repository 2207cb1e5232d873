// Stand-in for a decompiler-named lens24 class (the card scanner, not served): display rotation in degrees and the preview configuration.
package unnamed;

import android.view.Display;
import android.view.Surface;

public class CameraOrientation {
    public static final CameraOrientation instance = new CameraOrientation();
    public static final CameraOrientation source = instance;

    public final PreviewConfig previewConfig = new PreviewConfig();

    /** The display's rotation in degrees (0, 90, 180 or 270). */
    public static int getDisplayRotation(Display display) {
        switch (display == null ? Surface.ROTATION_0 : display.getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    public static int getOrientation(Display display) {
        return getDisplayRotation(display);
    }

    public static int fromDisplay(Display display) {
        return getDisplayRotation(display);
    }

    public static int displayRotation(Display display) {
        return getDisplayRotation(display);
    }
}
