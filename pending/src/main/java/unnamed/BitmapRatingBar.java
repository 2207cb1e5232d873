/*
 * A rating bar whose measured width follows the Bitmap found in helper field n, one bitmap width
 * per star.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

public final class BitmapRatingBar extends RatingBar {

    public final gy helper;

    public BitmapRatingBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 2130969750);
        vq4.a(this, getContext());
        this.helper = new gy(this);
        this.helper.n(attributeSet, 2130969750);
    }

    @Override
    public final synchronized void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        Bitmap bitmap = (Bitmap) this.helper.n;
        if (bitmap != null) {
            // Example: a 24-pixel-wide bitmap and 5 stars request 120, resolved against the width
            // spec; the height stays as super measured it.
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), i, 0), getMeasuredHeight());
        }
    }
}
