/*
 * Wraps single platform calls that set a window's display-cutout mode or an ImageDecoder's
 * allocator and memory-size policy, each using a fixed constant.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.view.WindowManager;

public abstract class ImageDecoderCompat {
    public static void setCutoutModeAlways(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 3;
    }

    public static void useHardwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(3);
    }

    public static void useSoftwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(1);
    }

    public static void useLowRamPolicy(ImageDecoder imageDecoder) {
        imageDecoder.setMemorySizePolicy(0);
    }

    /**
     * Has no effect beyond the cast, which fails for objects that are not a Source.
     */
    public static void castSource(Object obj) {
        ImageDecoder.Source source = (ImageDecoder.Source) obj;
    }
}
