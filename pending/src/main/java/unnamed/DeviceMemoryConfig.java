/*
 * Collects the memory-related inputs for one Context: its ActivityManager, a ContentInfo2 built
 * from the display metrics, and a float scale chosen by API level and the device's low-RAM flag.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public final class DeviceMemoryConfig {
    public static final int DEFAULT_SCALE;
    public final ActivityManager activityManager;
    public final Context context;
    public final ContentInfo2 metrics;
    public float scale = DEFAULT_SCALE;

    static {
        // Devices below API 26 start with 4 and later ones start with 1. The constructor can still
        // lower the value.
        DEFAULT_SCALE = Build.VERSION.SDK_INT < 26 ? 4 : 1;
    }

    public DeviceMemoryConfig(Context context) {
        ContentInfo2 dimensions;
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        dimensions = new ContentInfo2(context.getResources().getDisplayMetrics(), 26);
        this.metrics = dimensions;
        // The short-circuit means isLowRamDevice is only consulted on API 26 or higher. Those
        // low-RAM devices end up with a scale of 0.
        if (Build.VERSION.SDK_INT >= 26 && activityManager.isLowRamDevice()) {
            this.scale = 0.0f;
        }
    }
}
