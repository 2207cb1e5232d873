/*
 * Lets swipe paging be switched at runtime: both touch entry points return false until
 * setPagingEnabled(true) is called.
 */
package am.ardshin.mobile.modern.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * View pager whose touch paging is off unless it is enabled.
 */
public final class XDeactivatedViewPager extends ViewPager {
    /**
     * Defaults to false, so a new pager ignores swipes.
     */
    public boolean pagingEnabled;

    public XDeactivatedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // With paging off, the event is never passed to ViewPager, so it neither changes page nor
        // consumes the touch.
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    /**
     * Reports that the pager can never scroll horizontally.
     */
    @Override
    public final boolean canScrollHorizontally(int direction) {
        return false;
    }
}
