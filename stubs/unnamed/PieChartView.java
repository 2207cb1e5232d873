// Stand-in for the MPAndroidChart library's pie chart view (not served): draws the slices of its data (one colour each, a hole with the centre text), and a tap on a slice highlights it and tells the listener.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Draws the entries of the first data set as slices clockwise from rotationAngle, scaled by the
 * animator's Y phase, with optional value labels, a hole with a translucent ring and a centre
 * text. The legend and description are stored but never drawn, and rotationEnabled is stored but
 * dragging never turns the chart, unlike MPAndroidChart, which draws the legend and description
 * and lets the user spin the pie when rotation is enabled.
 */
public class PieChartView extends View {
    public ChartDataBase data;
    public final ChartAnimator mAnimator = new ChartAnimator(animation -> postInvalidate());
    public Highlight[] mIndicesToHighlight;
    /** Paint of the centre text. */
    public Paint s = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ChartLegend legend = new ChartLegend();
    private final RectF box = new RectF();
    private Highlight lastHighlighted;
    private OnChartSelectionListener selectionListener;
    private CharSequence centerText = "";
    private CharSequence description;
    private boolean usePercentValues;
    private boolean drawHole = true;
    private boolean drawCenterText = true;
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private float extraLeft;
    private float extraTop;
    private float extraRight;
    private float extraBottom;

    public PieChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        s.setColor(Color.BLACK);
        s.setTextSize(12 * getResources().getDisplayMetrics().density);
        valuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(ChartDataBase data) {
        this.data = data;
        invalidate();
    }

    public ChartLegend getLegend() {
        return legend;
    }

    public void setDescription(CharSequence description) {
        this.description = description;
    }

    public void setUsePercentValues(boolean usePercentValues) {
        this.usePercentValues = usePercentValues;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public void setExtraLeftOffset(float dp) {
        extraLeft = DensityUtils.dpToPx(dp);
    }

    public void setExtraTopOffset(float dp) {
        extraTop = DensityUtils.dpToPx(dp);
    }

    public void setExtraRightOffset(float dp) {
        extraRight = DensityUtils.dpToPx(dp);
    }

    public void setExtraBottomOffset(float dp) {
        extraBottom = DensityUtils.dpToPx(dp);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** Radius of the hole, in percent of the chart's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float degrees) {
        rotationAngle = degrees;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartSelectionListener listener) {
        selectionListener = listener;
    }

    public void setLastHighlighted(Highlight highlight) {
        lastHighlighted = highlight;
    }

    /** Highlights the slice at h.x (none for null); the listener is not told. */
    public void highlightValue(Highlight h) {
        mIndicesToHighlight = h == null ? null : new Highlight[] {h};
        setLastHighlighted(h);
        invalidate();
    }

    private PieDataSet dataSet() {
        if (data == null || data.dataSets == null || data.dataSets.isEmpty()) {
            return null;
        }
        return (PieDataSet) data.dataSets.get(0);
    }

    private List entries() {
        PieDataSet set = dataSet();
        return set == null || set.entriesList == null ? null : set.entriesList;
    }

    private float total(List entries) {
        float sum = 0f;
        for (Object entry : entries) {
            sum += Math.abs(((ChartEntry) entry).value);
        }
        return sum;
    }

    private boolean isHighlighted(int index) {
        if (mIndicesToHighlight == null) {
            return false;
        }
        for (Highlight h : mIndicesToHighlight) {
            if (h != null && (int) h.x == index) {
                return true;
            }
        }
        return false;
    }

    private static int colorAt(List colors, int index, int fallback) {
        return colors == null || colors.isEmpty() ? fallback : (Integer) colors.get(index % colors.size());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft() + extraLeft;
        float top = getPaddingTop() + extraTop;
        float right = getWidth() - getPaddingRight() - extraRight;
        float bottom = getHeight() - getPaddingBottom() - extraBottom;
        PieDataSet set = dataSet();
        float shift = set == null ? 0f : set.textSizeSum;
        float radius = Math.min(right - left, bottom - top) / 2f - shift;
        if (radius <= 0) {
            return;
        }
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        List entries = entries();
        float sum = entries == null ? 0f : total(entries);
        if (sum > 0f) {
            float phase = mAnimator.getPhaseY();
            float angle = rotationAngle;
            for (int i = 0; i < entries.size(); i++) {
                ChartEntry entry = (ChartEntry) entries.get(i);
                float sweep = Math.abs(entry.value) / sum * 360f * phase;
                float mid = (float) Math.toRadians(angle + sweep / 2f);
                float dx = isHighlighted(i) ? (float) Math.cos(mid) * shift : 0f;
                float dy = isHighlighted(i) ? (float) Math.sin(mid) * shift : 0f;
                box.set(cx - radius + dx, cy - radius + dy, cx + radius + dx, cy + radius + dy);
                slicePaint.setColor(colorAt(set.colors, i, Color.GRAY));
                float gap = set.yOffsetSum > 0 && entries.size() > 1 ? (float) Math.toDegrees(set.yOffsetSum / radius) / 2f : 0f;
                canvas.drawArc(box, angle + gap, Math.max(0f, sweep - 2 * gap), true, slicePaint);
                if (set.drawValues && set.valueFormatter != null) {
                    float value = usePercentValues ? Math.abs(entry.value) / sum * 100f : entry.value;
                    float labelRadius = drawHole ? radius * (1f + holeRadius / 100f) / 2f : radius * 0.7f;
                    valuePaint.setColor(colorAt(set.valueColors, i, Color.BLACK));
                    valuePaint.setTextSize(set.valueTextSize);
                    canvas.drawText(set.valueFormatter.formatValue(value), cx + dx + (float) Math.cos(mid) * labelRadius,
                            cy + dy + (float) Math.sin(mid) * labelRadius, valuePaint);
                }
                angle += sweep;
            }
        }
        if (drawHole) {
            slicePaint.setColor(transparentCircleColor);
            slicePaint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, slicePaint);
            slicePaint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, slicePaint);
        }
        if (drawCenterText && centerText.length() > 0) {
            int width = (int) Math.max(1, (drawHole ? radius * holeRadius / 100f : radius) * 1.4f);
            TextPaint textPaint = s instanceof TextPaint ? (TextPaint) s : new TextPaint(s);
            StaticLayout layout = StaticLayout.Builder.obtain(centerText, 0, centerText.length(), textPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            canvas.save();
            canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * A tap on a slice that is already highlighted highlights it again and calls onValueSelected
     * in this stub, unlike MPAndroidChart, which clears the highlight and calls onNothingSelected
     * when the same slice is tapped twice.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!highlightPerTapEnabled || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        performClick();
        int index = sliceAt(event.getX(), event.getY());
        List entries = entries();
        if (index < 0 || entries == null) {
            highlightValue(null);
            if (selectionListener != null) {
                selectionListener.onNothingSelected();
            }
            return true;
        }
        ChartEntry entry = (ChartEntry) entries.get(index);
        Highlight h = new Highlight();
        h.x = index;
        h.y = entry.value;
        highlightValue(h);
        if (selectionListener != null) {
            selectionListener.onValueSelected(entry, h);
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The slice under x, y, or -1 (outside the pie, in the hole, or no data). */
    private int sliceAt(float x, float y) {
        List entries = entries();
        if (entries == null) {
            return -1;
        }
        float sum = total(entries);
        float cx = (getPaddingLeft() + extraLeft + getWidth() - getPaddingRight() - extraRight) / 2f;
        float cy = (getPaddingTop() + extraTop + getHeight() - getPaddingBottom() - extraBottom) / 2f;
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight() - extraLeft - extraRight,
                getHeight() - getPaddingTop() - getPaddingBottom() - extraTop - extraBottom) / 2f - dataSet().textSizeSum;
        double distance = Math.hypot(x - cx, y - cy);
        if (sum <= 0f || distance > radius || (drawHole && distance < radius * holeRadius / 100f)) {
            return -1;
        }
        double angle = (Math.toDegrees(Math.atan2(y - cy, x - cx)) - rotationAngle + 720.0) % 360.0;
        float start = 0f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.abs(((ChartEntry) entries.get(i)).value) / sum * 360f;
            if (angle >= start && angle < start + sweep) {
                return i;
            }
            start += sweep;
        }
        return -1;
    }
}
