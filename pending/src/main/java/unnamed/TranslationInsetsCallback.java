/*
 * Keeps a view visually in place while window insets animate. onPrepare records its on-screen Y
 * before layout changes, onStart measures the new Y and offsets the view by the difference,
 * onProgress interpolates that offset toward zero as the animation advances, and onEnd clears it.
 * The calls must arrive in this order, because onStart relies on the startY saved by onPrepare.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class TranslationInsetsCallback extends BoundItemBase {
    public final int[] locationBuffer;
    public int startY;
    public final View view;
    public int translation;

    public TranslationInsetsCallback(View view) {
        super(6);
        locationBuffer = new int[2];
        this.view = view;
    }

    @Override
    public final void onEnd(InsetsAnimationCompat animation) {
        view.setTranslationY(0.0f);
    }

    @Override
    public final void onPrepare(InsetsAnimationCompat animation) {
        View target = view;
        int[] location = locationBuffer;
        target.getLocationOnScreen(location);
        startY = location[1];
    }

    @Override
    public final InsetsSnapshot onProgress(InsetsSnapshot insets, List list) {
        for (InsetsAnimationCompat animation : (List<InsetsAnimationCompat>) list) {
            // Follows only the first animation whose type mask has bit 8 set.
            if ((animation.impl.getTypeMask() & 8) != 0) {
                float lerpInt = InterpolatorUtils.lerpInt(animation.impl.getInterpolatedFraction(), translation, 0);
                view.setTranslationY(lerpInt);
                break;
            }
        }
        return insets;
    }

    @Override
    public final AnimationBounds onStart(InsetsAnimationCompat animation, AnimationBounds bounds) {
        View target = view;
        int[] location = locationBuffer;
        target.getLocationOnScreen(location);
        int currentY = location[1];
        // Example: the view was at Y 900 and sits at 600 after layout, so an offset of 300 keeps
        // it drawn at 900.
        int offset = startY - currentY;
        translation = offset;
        view.setTranslationY(offset);
        return bounds;
    }
}
