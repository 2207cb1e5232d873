/*
 * Draws a scanner overlay: a translucent dark layer over the whole view, with a rounded square cut
 * out of its center and white corner brackets around the cut. onLayout computes the square into
 * frameRect from the view size and frameRatio. onDraw reads frameRect on every pass, so the frame
 * stays empty until a layout has run. setFrameColor changes only the bracket paint and invalidates
 * to redraw.
 */
package am.ardshin.mobile.modern.ui.view;

import am.ardshin.mobile.modern.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.StyleableIds;

public final class QRScannerOverlay extends View {
    public final Paint overlayPaint;
    public final Paint clearPaint;
    public final Paint framePaint;

    /**
     * Fraction of the view's shorter side used as the frame's edge; it is 0.75 unless the XML
     * attribute at index 0 gives another value.
     */
    public float frameRatio;
    /**
     * The corner sizes are converted from dp to pixels once, using the display density at
     * construction.
     */
    public final float cornerLength;
    public final float cornerRadius;

    public final RectF frameRect;

    public QRScannerOverlay(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        overlayPaint = new Paint();
        overlayPaint.setColor(Color.parseColor("#99000000")); // Semi-transparent black
        overlayPaint.setAntiAlias(true);

        clearPaint = new Paint();
        clearPaint.setColor(Color.TRANSPARENT);
        // CLEAR mode erases pixels to transparent instead of painting, which is what punches the
        // hole in the dark layer.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setAntiAlias(true);

        framePaint = new Paint();
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        // The stroke is 3 dp wide, which is 6 pixels on a display with density 2.
        framePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        framePaint.setAntiAlias(true);

        frameRatio = 0.75f;
        frameRect = new RectF();
        cornerLength = 40 * getResources().getDisplayMetrics().density;
        cornerRadius = 15 * getResources().getDisplayMetrics().density;

        // Allow specifying a custom ratio in XML
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QRScannerOverlay);
        // Index 0 of the styleable array is read as the ratio, falling back to the same 0.75 set
        // above; recycle must come after the read.
        frameRatio = a.getFloat(0, 0.75f);
        a.recycle();

        // Disable hardware acceleration for this view to support Clear blending mode
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw the dark overlay
        canvas.drawRect(0, 0, getWidth(), getHeight(), overlayPaint);

        // Clear the transparent square in the middle
        canvas.drawRoundRect(frameRect, cornerRadius, cornerRadius, clearPaint);

        float left = frameRect.left;
        float top = frameRect.top;
        float right = frameRect.right;
        float bottom = frameRect.bottom;

        // Draw the corner arcs and lines
        float diameter = cornerRadius * 2;

        // Top-Left Corner
        canvas.drawArc(left, top, left + diameter, top + diameter, 180, 90, false, framePaint);
        // Each corner is an arc of the rounded-corner circle plus two straight segments that start
        // where the arc ends, at cornerRadius from the corner, and run to cornerLength; with
        // density 2 each segment runs from 30 to 80 pixels.
        canvas.drawLine(left, top + cornerRadius, left, top + cornerLength, framePaint);
        canvas.drawLine(left + cornerRadius, top, left + cornerLength, top, framePaint);

        // Top-Right Corner
        canvas.drawArc(right - diameter, top, right, top + diameter, 270, 90, false, framePaint);
        canvas.drawLine(right, top + cornerRadius, right, top + cornerLength, framePaint);
        canvas.drawLine(right - cornerRadius, top, right - cornerLength, top, framePaint);

        // Bottom-Left Corner
        canvas.drawArc(left, bottom - diameter, left + diameter, bottom, 90, 90, false, framePaint);
        canvas.drawLine(left, bottom - cornerRadius, left, bottom - cornerLength, framePaint);
        canvas.drawLine(left + cornerRadius, bottom, left + cornerLength, bottom, framePaint);

        // Bottom-Right Corner
        canvas.drawArc(right - diameter, bottom - diameter, right, bottom, 0, 90, false, framePaint);
        canvas.drawLine(right, bottom - cornerRadius, right, bottom - cornerLength, framePaint);
        canvas.drawLine(right - cornerRadius, bottom, right - cornerLength, bottom, framePaint);
    }

    /**
     * Sizes the frame from the shorter side of the view and centers it.
     */
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        float width = getWidth();
        float height = getHeight();

        float frameSize;

        // The frame takes the shorter dimension; for example, 1080 by 1920 with ratio 0.75 gives
        // an 810 frame at left 135 and top 555.
        boolean isXMode = width <= height;
        if (isXMode) {
            frameSize = width * frameRatio;
        } else {
            frameSize = height * frameRatio;
        }

        float left = (width - frameSize) / 2;
        float top = (height - frameSize) / 2;

        frameRect.set(left, top, left + frameSize, top + frameSize);
    }

    /**
     * Only the bracket color changes; the dark layer keeps its fixed translucent black.
     */
    public final void setFrameColor(int color) {
        framePaint.setColor(color);
        invalidate();
    }
}
