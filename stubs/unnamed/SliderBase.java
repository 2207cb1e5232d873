// Stand-in for the base class of the com.litao.slider NiftySlider library (not served): a working horizontal slider.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public abstract class SliderBase extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float valueFrom = 0f;
    private float valueTo = 100f;
    private float value = 0f;
    private ColorStateList trackTintList = ColorStateList.valueOf(Color.DKGRAY);
    private ColorStateList thumbTintList = ColorStateList.valueOf(Color.DKGRAY);
    private ColorStateList haloTintList = ColorStateList.valueOf(Color.LTGRAY);

    public SliderBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    /** Sets the value as code does (not from the user). */
    public static void setValueOf(SliderBase slider, float value) {
        slider.setValue(value, false);
    }

    /** Called after the value changed. */
    protected abstract void onValueChanged(float value, boolean fromUser);

    public float getValue() {
        return value;
    }

    public void setValue(float newValue, boolean fromUser) {
        float clamped = Math.max(valueFrom, Math.min(valueTo, newValue));
        if (clamped == value) {
            return;
        }
        value = clamped;
        invalidate();
        onValueChanged(clamped, fromUser);
    }

    public float getValueFrom() {
        return valueFrom;
    }

    public void setValueFrom(float valueFrom) {
        this.valueFrom = valueFrom;
        if (value < valueFrom) {
            value = valueFrom;
        }
        invalidate();
    }

    public float getValueTo() {
        return valueTo;
    }

    public void setValueTo(float valueTo) {
        this.valueTo = valueTo;
        if (value > valueTo) {
            value = valueTo;
        }
        invalidate();
    }

    public ColorStateList getTrackTintList() {
        return trackTintList;
    }

    public void setTrackTintList(ColorStateList tint) {
        trackTintList = tint;
        invalidate();
    }

    public ColorStateList getThumbTintList() {
        return thumbTintList;
    }

    public void setThumbTintList(ColorStateList tint) {
        thumbTintList = tint;
        invalidate();
    }

    public ColorStateList getHaloTintList() {
        return haloTintList;
    }

    public void setHaloTintList(ColorStateList tint) {
        haloTintList = tint;
        invalidate();
    }

    private float radius() {
        return 10 * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float left = getPaddingLeft() + radius();
            float width = getWidth() - getPaddingRight() - radius() - left;
            float fraction = width <= 0 ? 0f : Math.max(0f, Math.min(1f, (event.getX() - left) / width));
            setValue(Math.round(valueFrom + fraction * (valueTo - valueFrom)), true);
            if (action == MotionEvent.ACTION_UP) {
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (radius() * 3) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius();
        float left = getPaddingLeft() + r;
        float right = getWidth() - getPaddingRight() - r;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float range = valueTo - valueFrom;
        float x = left + (range <= 0 ? 0f : (value - valueFrom) / range) * (right - left);
        int[] state = getDrawableState();
        paint.setStrokeWidth(r / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left, cy, right, cy, paint);
        paint.setColor(trackTintList.getColorForState(state, trackTintList.getDefaultColor()));
        canvas.drawLine(left, cy, x, cy, paint);
        paint.setColor(haloTintList.getColorForState(state, haloTintList.getDefaultColor()));
        paint.setAlpha(60);
        canvas.drawCircle(x, cy, r * 1.4f, paint);
        paint.setColor(thumbTintList.getColorForState(state, thumbTintList.getDefaultColor()));
        canvas.drawCircle(x, cy, r, paint);
    }
}
