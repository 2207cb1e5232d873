/*
 * Dots under a pager, one a page, the current one filled. PagerDataObserver calls updateIndicator
 * when the pager's pages change.
 */
package am.ardshin.mobile.modern.ui.view.pageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public class PageIndicatorView extends View {
    /** Main-thread handler shared by the indicators. */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selection;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reads the page count and the current page again from the pager beside this view.
     */
    public void updateIndicator() {
        ViewPager pager = findPager();
        count = pager != null && pager.getAdapter() != null ? pager.getAdapter().getCount() : 0;
        selection = pager != null ? pager.getCurrentItem() : 0;
        invalidate();
    }

    /** Sets the number of dots. */
    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    private ViewPager findPager() {
        if (!(getParent() instanceof ViewGroup)) {
            return null;
        }
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof ViewPager) {
                return (ViewPager) parent.getChildAt(i);
            }
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 4f;
        float step = radius * 3;
        float start = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(start + step * i, getHeight() / 2f, radius, paint);
        }
    }
}
