/*
 * Layout params that add background, gravity, weight and last-item fields to the base width and
 * height, with the extra fields left at false or zero by both constructors.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends ViewGroup.LayoutParams {
    public boolean hasBackground;
    public int gravity;
    public float weight;
    public boolean isLast;

    public ExtendedLayoutParams(int width, int height) {
        super(width, height);
    }

    public ExtendedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
