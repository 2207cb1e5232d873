/*
 * Tracks the display rotation and whether the device's natural orientation is landscape, and
 * derives from these the rotation to apply to camera frames. update(Display) converts the
 * display's rotation constant to degrees and infers the natural orientation from the screen
 * dimensions. It then calls updatePreprocessRotation, which combines cameraSensorRotation with the
 * display rotation. cameraSensorRotation must therefore be set before update for the result to
 * reflect it.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.Display;

public final class DisplayRotationHelper implements DisplayConfiguration {

    public int cameraSensorRotation = 0;
    public int preprocessRotation = 0;
    public int rotation;
    public boolean naturalLandscape;

    /**
     * Maps the rotation, first shifted by 270 degrees on landscape-natural devices, to an index
     * from 1 to 4. For example, rotation 90 on a landscape-natural device becomes 0 and returns 1.
     * Any value that is not a multiple of 90 throws.
     */
    public final int getRotationIndex() {
        int n = rotation;
        if (naturalLandscape) {
            n = (n + 270) % 360;
        }
        if (n == 0) {
            return 1;
        }
        if (n == 90) {
            return 3;
        }
        if (n == 180) {
            return 2;
        }
        if (n == 270) {
            return 4;
        }
        throw new IllegalStateException();
    }

    public final void updatePreprocessRotation() {
        // Adding 360 keeps the difference non-negative; sensor 90 with rotation 270 gives (90 -
        // 270 + 360) % 360 = 180.
        int n = (cameraSensorRotation - rotation + 360) % 360;
        int n2 = getRotationIndex();
        // Indexes 3 and 4 come from adjusted rotations 90 and 270, and these get a further
        // 270-degree shift.
        if (n2 == 3 || n2 == 4) {
            n = (n + 270) % 360;
        }
        preprocessRotation = n;
    }

    public final void update(Display display) {
        int rotation;
        switch (display.getRotation()) {
            case 0: {
                rotation = 0;
                break;
            }
            case 1: {
                rotation = 90;
                break;
            }
            case 2: {
                rotation = 180;
                break;
            }
            case 3: {
                rotation = 270;
                break;
            }
            // An unknown rotation constant aborts before any field is changed.
            default: {
                Checks.throwIllegalArgument();
                return;
            }
        }
        int displayRotation = display.getRotation();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        // In portrait-type rotations the natural orientation is landscape when the width is larger.
        boolean landscape = displayRotation != 0 && displayRotation != 2
                ? displayMetrics.heightPixels > displayMetrics.widthPixels
                : displayMetrics.widthPixels > displayMetrics.heightPixels;
        this.rotation = rotation;
        naturalLandscape = landscape;
        updatePreprocessRotation();
    }

    @Override
    public final java.lang.String toString() {
        return "DisplayConfigurationImpl{mCameraSensorRotation=" + cameraSensorRotation + ", mDisplayRotation=" + rotation + ", mNaturalOrientationIsLandscape=" + naturalLandscape + ", mPreprocessFrameRotation=" + this.preprocessRotation + "}";
    }
}
