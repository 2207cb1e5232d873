/*
 * Draws a shadow strip along the segment from (startX, startY) to start's point (b, c). It rotates
 * a copy of the given matrix to the segment's angle, builds a rectangle as long as the segment and
 * i thick, and fills it with gg4's three-colour gradient running across the strip.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class LinearGradientDrawer extends bh4 {

    public final zg4 start;
    public final float startX, startY;

    public LinearGradientDrawer(zg4 zg4, float f, float f2) {
        this.start = zg4;
        this.startX = f;
        this.startY = f2;
    }

    @Override
    public final void a(Matrix matrix, gg4 gg4, int i, Canvas canvas) {
        zg4 o = start;
        float f = o.c;
        float f2 = startY;
        float f3 = o.b;
        float f4 = startX;

        // Segment length: with start b = 3, c = 4 and startX = startY = 0, hypot(4, 3) = 5, so the
        // rectangle spans x from 0 to 5.
        float hypot = (float) Math.hypot(f - f2, f3 - f4);

        RectF rectF = new RectF(0.0f, 0.0f, hypot, 0.0f);

        Matrix matrix2 = this.a;
        matrix2.set(matrix);

        // Both calls pre-concatenate, so a point is rotated first, then moved to (startX, startY),
        // then mapped by the incoming matrix.
        matrix2.preTranslate(f4, f2);
        matrix2.preRotate(computeAngle());

        gg4.getClass();

        // After these two lines the rectangle runs from y = -i to y = 0, so the strip lies on the
        // negative-y side of the segment in the rotated frame.
        rectF.bottom += (float) i;
        rectF.offset(0.0f, -i);

        // Gradient colours for the shadow, taken from the renderer
        gg4.i[0] = gg4.f;
        gg4.i[1] = gg4.e;
        gg4.i[2] = gg4.d;
        int[] iArr = gg4.i;

        Paint paint = gg4.c;
        paint.setShader(new LinearGradient(
                rectF.left,
                rectF.top,
                rectF.left,
                rectF.bottom,
                iArr,
                gg4.j,
                Shader.TileMode.CLAMP

        ));

        // save and restore leave the canvas matrix as the caller had it.
        canvas.save();
        canvas.concat(matrix2);
        canvas.drawRect(rectF, paint);
        canvas.restore();
    }

    /**
     * Uses atan of the slope, so the angle lies between -90 and 90 degrees. With the example
     * above, atan(4 / 3) is about 53.13 degrees.
     */
    public final float computeAngle() {
        return (float) Math.toDegrees(Math.atan((start.c - startY) / (start.b - startX)));
    }
}
