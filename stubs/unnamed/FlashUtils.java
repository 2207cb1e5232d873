// Stand-in for a decompiler-named lens24 class (the card scanner, not served): switches the camera's torch.
package unnamed;

import android.hardware.Camera;

public final class FlashUtils {
    private FlashUtils() {
    }

    public static void setFlash(boolean on, Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }
}
