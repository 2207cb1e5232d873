/*
 * Pie chart renderer that holds paints, paths and buffers for slices, the hole and the center
 * text. Its static computeLabelOffset does slice geometry from a center point, a radius and angles
 * in degrees.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.github.mikephil.charting.charts.PieChart;

import java.lang.ref.WeakReference;

public final class PieChartRenderer extends ChartRenderer {
    public PieChart chart;
    public Paint entryPaint;
    public Paint linePaint;
    public TextPaint centerTextPaint;
    public RectF circleBox;
    public CharSequence centerText;
    public StaticLayout centerTextLayout;
    public RectF holeRect;
    public Paint holePaint;
    public Path holeCirclePath;
    public Paint transparentCirclePaint;
    public Path linePath;
    public Path hPath;
    public RectF[] mRectBuffer;
    public RectF mInnerRectBuffer;
    public Canvas bitmapCanvas;
    public WeakReference bitmapRef;

    public PieChartRenderer(
            Object owner,
            int mode
    ) {
        super(owner, mode);
    }

    public static float computeLabelOffset(
            ChartPoint center,
            float radius,
            float angle,
            float arcStartPointX,
            float arcStartPointY,
            float startAngle,
            float sweepAngle
    ) {
        float centerX = center.x;
        // 0.017453292 is π/180 and converts degrees to radians; the arc's end point lies at
        // startAngle + sweepAngle on the circle.
        double arcEndAngle = (startAngle + sweepAngle) * 0.017453292f;
        float arcEndPointX = (float) Math.cos(arcEndAngle) * radius + centerX;
        float centerY = center.y;
        float arcEndPointY = (float) Math.sin(arcEndAngle) * radius + centerY;
        float middleCenterX = center.x;
        // The arc's midpoint lies at startAngle plus half the sweep.
        double middleAngle = ((sweepAngle / 2.0f) + startAngle) * 0.017453292f;
        float arcMidPointX = (float) Math.cos(middleAngle) * radius + middleCenterX;
        float middleCenterY = center.y;
        float arcMidPointY = (float) Math.sin(middleAngle) * radius + middleCenterY;
        double endDistanceX = Math.pow(arcEndPointX - arcStartPointX, 2.0D);
        // Half the chord length between the arc's start and end points.
        double halfBase = Math.sqrt(Math.pow(arcEndPointY - arcStartPointY, 2.0D) + endDistanceX) / 2.0D;
        // Subtracts from the radius tan((180 − angle)/2) times half the chord; with angle 90, tan
        // 45° = 1, so this is radius − halfBase.
        double triangleHeight = radius - (float) (Math.tan((180.0D - angle) / 2.0D * 0.017453292519943295) * halfBase);
        double midDistanceX = Math.pow(arcMidPointX - (arcEndPointX + arcStartPointX) / 2.0f, 2.0D);
        // Then subtracts the distance from the arc's midpoint to the chord's midpoint. Example:
        // radius 10, sweep 180 and angle 90 give halfBase 10 and a triangle height of 0. The arc
        // midpoint is 10 from the chord midpoint, which is the center, so the result is -10.
        return (float) (triangleHeight - Math.sqrt(Math.pow(arcMidPointY - (arcEndPointY + arcStartPointY) / 2.0f, 2.0D) + midDistanceX));
    }

}
