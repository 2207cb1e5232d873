// Stand-in for the com.zhpan.indicator IndicatorView (not served): a page indicator that draws one dot a page and marks the current one.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zhpan.indicator.enums.IndicatorSlideMode;
import com.zhpan.indicator.enums.IndicatorStyle;

public class IndicatorView extends View implements ViewPager.OnPageChangeListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int normalColor = Color.LTGRAY;
    private int checkedColor = Color.DKGRAY;
    private float sliderWidth;
    private float sliderHeight;
    /**
     * Stored but never read: every dot here is a circle, whereas the library draws IndicatorStyle
     * values such as DASH and ROUND_RECT as bars.
     */
    private IndicatorSlideMode slideMode = IndicatorSlideMode.NORMAL;
    private IndicatorStyle indicatorStyle = IndicatorStyle.CIRCLE;
    private int pageSize;
    private int currentPosition;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float d = context.getResources().getDisplayMetrics().density;
        sliderWidth = 8 * d;
        sliderHeight = 8 * d;
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
    }

    public void setSliderWidth(float width) {
        sliderWidth = width;
    }

    public void setSliderHeight(float height) {
        sliderHeight = height;
    }

    public void setSlideMode(IndicatorSlideMode mode) {
        slideMode = mode;
    }

    public void setIndicatorStyle(IndicatorStyle style) {
        indicatorStyle = style;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** Applies the settings above: measures and draws again. */
    public void notifyDataChanged() {
        if (currentPosition >= pageSize) {
            currentPosition = Math.max(0, pageSize - 1);
        }
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private float gap() {
        return sliderWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) (pageSize * sliderWidth + Math.max(0, pageSize - 1) * gap()) + getPaddingLeft() + getPaddingRight();
        int h = (int) sliderHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(sliderWidth, sliderHeight) / 2f;
        float cy = getPaddingTop() + sliderHeight / 2f;
        for (int i = 0; i < pageSize; i++) {
            float cx = getPaddingLeft() + i * (sliderWidth + gap()) + sliderWidth / 2f;
            paint.setColor(i == currentPosition ? checkedColor : normalColor);
            canvas.drawCircle(cx, cy, r, paint);
        }
    }
}
