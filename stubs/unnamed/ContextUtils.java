// Stand-in for a decompiler-named library helper: small drawable and animation helpers (a drawable scaled to a size, the chart's ease-in-out curve).
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class ContextUtils {
    /** The ease-in-out curve the spending chart opens with (FragmentStatistics). */
    public static final EasingInterpolator interpolator = new EasingInterpolator();

    private ContextUtils() {
    }

    /** Scales a drawable to the given size in pixels. */
    public static Drawable resizeDrawable(Drawable drawable, Context context, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
