/*
 * Mutable settings for a balloon-style toast. The constructor fills in defaults from the system
 * display metrics and the context's layout direction. Dimensions are dp values converted to pixels
 * with TypedValue.applyDimension (unit 1 is dp) and rounded by MathKt.roundToInt. The setter
 * methods overwrite offset, maxWidth and the inner and outer paddings with other dp presets.
 * screenWidth, elevation, rtl, enabled and direction are fixed once the object is built.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.TypedValue;
import kotlin.math.MathKt;

public final class ToastConfig {
    public final int screenWidth;

    public int maxWidth;

    public int offset;

    public Alignment alignment;

    public Position position;

    public int color;

    public float cornerRadius;

    public float arrowSize;

    public String text;

    public int textResId;

    public float textSize;

    public int innerLeft;

    public int innerTop;

    public int innerRight;

    public int innerBottom;

    public int outerLeft;

    public int outerTop;

    public int outerRight;

    public int outerBottom;

    public final float elevation;

    public LifecycleOwner lifecycleOwner;

    public long durationMs;

    public final boolean rtl;

    public final boolean enabled;

    public final int direction;

    public final void setSmallOffset() {
        // This sets 10 dp in place of the constructor's 12 dp; at density 2.0 it becomes 20
        // pixels.
        this.offset = MathKt.roundToInt(
                TypedValue.applyDimension(1, 10.0F, Resources
                        .getSystem().getDisplayMetrics()));
    }

    public final void setUnlimitedWidth() {
        this.maxWidth = MathKt.roundToInt(
                TypedValue.applyDimension(1, -2.1474836E9F,
                        Resources.getSystem().getDisplayMetrics()));
    }

    public final void setInnerPadding() {
        // All four inner sides get 8 dp, which is 24 pixels each at density 3.0.
        this.innerLeft = MathKt.roundToInt(
                TypedValue.applyDimension(1, 8.0F, Resources
                        .getSystem().getDisplayMetrics()));
        this.innerTop = MathKt.roundToInt(
                TypedValue.applyDimension(1, 8.0F, Resources
                        .getSystem().getDisplayMetrics()));
        this.innerRight = MathKt.roundToInt(
                TypedValue.applyDimension(1, 8.0F, Resources
                        .getSystem().getDisplayMetrics()));
        this.innerBottom = MathKt.roundToInt(
                TypedValue.applyDimension(1, 8.0F, Resources
                        .getSystem().getDisplayMetrics()));
    }

    public final void setOuterPadding() {
        // The outer padding uses the same 8 dp on every side, converted separately for each field.
        this.outerLeft = MathKt.roundToInt(
                TypedValue.applyDimension(1, 8.0F, Resources
                        .getSystem().getDisplayMetrics()));
        this.outerTop = MathKt.roundToInt(
                TypedValue.applyDimension(1, 8.0F, Resources
                        .getSystem().getDisplayMetrics()));
        this.outerRight = MathKt.roundToInt(
                TypedValue.applyDimension(1, 8.0F, Resources
                        .getSystem().getDisplayMetrics()));
        this.outerBottom = MathKt.roundToInt(
                TypedValue.applyDimension(1, 8.0F, Resources
                        .getSystem().getDisplayMetrics()));
    }

    public ToastConfig(Context context) {
        super();
        // Screen size comes from the system resources rather than the passed context, so it
        // describes the whole display.
        Point size = new Point(Resources.getSystem().getDisplayMetrics().widthPixels,
                Resources.getSystem().getDisplayMetrics().heightPixels);
        this.screenWidth = size.x;

        this.maxWidth = Integer.MIN_VALUE;
        // The default offset is 12 dp; at density 2.0 it rounds to 24 pixels.
        this.offset = MathKt.roundToInt(TypedValue.applyDimension(1, 12.0F, Resources.getSystem().getDisplayMetrics()));
        this.alignment = Alignment.ALIGN_BALLOON;
        this.position = Position.BOTTOM;
        this.color = -16777216;
        // The corner radius is kept in pixels as an unrounded float, unlike the integer fields.
        this.cornerRadius = TypedValue.applyDimension(1, 5.0F, Resources.getSystem().getDisplayMetrics());
        this.text = "";
        this.textResId = -1;
        // textSize keeps the raw number 12 with no conversion to pixels.
        this.textSize = 12.0F;
        // These conversions are computed but their results are not stored.
        MathKt.roundToInt(TypedValue.applyDimension(1, 28.0F, Resources.getSystem().getDisplayMetrics()));
        MathKt.roundToInt(TypedValue.applyDimension(1, 28.0F, Resources.getSystem().getDisplayMetrics()));
        MathKt.roundToInt(TypedValue.applyDimension(1, 8.0F, Resources.getSystem().getDisplayMetrics()));
        // Elevation is 2 dp in pixels, unrounded, and cannot change after construction.
        this.elevation = TypedValue.applyDimension(1, 2.0F, Resources.getSystem().getDisplayMetrics());
        this.durationMs = -1L;
        // getLayoutDirection returns 1 for right-to-left; direction then becomes -1 for
        // right-to-left and 1 otherwise.
        this.rtl = context.getResources().getConfiguration().getLayoutDirection() == 1;
        this.direction = this.rtl ? -1 : 1;
        this.enabled = true;
    }
}
