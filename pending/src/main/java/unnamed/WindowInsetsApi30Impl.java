/*
 * Answers inset queries straight from the platform WindowInsets, converting each type mask with
 * InsetTypes.toPlatformType and wrapping the result in Insets.
 */
package unnamed;

import androidx.core.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsApi30Impl extends WindowInsetsBaseImpl {
    /**
     * Wraps the platform's already-consumed insets, built once per class load.
     */
    public static final b65 CONSUMED_INSETS = b65.h(null, WindowInsets.CONSUMED);

    public WindowInsetsApi30Impl(b65 windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public Insets getInsets(int typeMask) {
        return Insets.fromPlatform(this.platformInsets.getInsets(InsetTypes.toPlatformType(typeMask)));
    }

    @Override
    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return Insets.fromPlatform(this.platformInsets.getInsetsIgnoringVisibility(InsetTypes.toPlatformType(typeMask)));
    }

    @Override
    public void consumeDuringLayout(View view) {
    }
}
