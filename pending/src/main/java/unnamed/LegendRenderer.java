/*
 * Draws the small colored shape beside a legend label. drawForm reuses the renderer's shared paint
 * and path, so each call sets color, style and stroke itself before drawing. Values on the entry
 * take priority over the legend's defaults: form code 3, a NaN size or a NaN line width fall back
 * to the Legend's own values.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;

public final class LegendRenderer extends BoundItemBase {
    public Paint legendLabelPaint;
    public Paint formPaint;
    public Legend legend;
    public ArrayList entries;
    public Paint.FontMetrics fontMetrics;
    public Path linePath;

    public final void drawForm(Canvas canvas, float x, float y, LegendEntry entry, Legend legend) {
        Path path = this.linePath;
        Paint paint = this.formPaint;
        int formColor = entry.formColor;
        float formLineWidth = entry.formLineWidth;
        float formSize = entry.formSize;
        // the two reserved color values and transparent draw no form
        if (formColor != 1122868 && formColor != 1122867 && formColor != 0) {
            // The canvas state is saved here and restored at the end, so the drawing leaves the
            // canvas as it was.
            int save = canvas.save();
            int entryForm = entry.form;
            int form = entryForm == 3 ? legend.form : entryForm;
            paint.setColor(formColor);
            // The size is converted from dp to pixels, with x as the left edge and y as the
            // vertical center of the form.
            float size = DisplayUtils.convertDpToPixel(Float.isNaN(formSize) ? legend.formSize : formSize);
            float half = size / 2.0F;
            // Ordinals 2 and 4 draw a filled circle, 3 a filled square and 5 a horizontal line,
            // and any other ordinal draws nothing.
            int formIndex = EnumSupport.ordinal(form);
            if (formIndex != 2) {
                if (formIndex == 3) {
                    paint.setStyle(Paint.Style.FILL);
                    // With a size of 10px, half is 5, so the square spans y-5 to y+5 and x to
                    // x+10.
                    canvas.drawRect(x, y - half, x + size, y + half, paint);
                } else if (formIndex != 4) {
                    if (formIndex == 5) {
                        float lineWidth = DisplayUtils.convertDpToPixel(Float.isNaN(formLineWidth) ? legend.formLineWidth : formLineWidth);
                        legend.getClass();
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(lineWidth);
                        // Clears any path effect left on the shared paint by earlier calls.
                        paint.setPathEffect(null);
                        // The shared path is reset so that earlier segments are not drawn again.
                        path.reset();
                        path.moveTo(x, y);
                        path.lineTo(x + size, y);
                        canvas.drawPath(path, paint);
                    }
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(x + half, y, half, paint);
                }
            } else {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(x + half, y, half, paint);
            }
            canvas.restoreToCount(save);
        }
    }

    public LegendRenderer(Object obj, int i) {
        super(obj, i);
    }
}
