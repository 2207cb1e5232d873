/*
 * Orders accessibility nodes by their on-screen bounds so that sorting gives reading order. The
 * nodes are compared top first, then left, then bottom, then right. The rtl flag flips only the
 * horizontal comparisons. The two Rect fields are reused as scratch space, so each compare call
 * overwrites them.
 */
package unnamed;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Comparator;

public final class ScreenOrderComparator implements Comparator {
    public final Rect firstBounds = new Rect();
    public final Rect secondBounds = new Rect();
    public final TypedHandle delegate;
    public final boolean rtl;

    public ScreenOrderComparator(boolean rtl, TypedHandle delegate) {
        this.rtl = rtl;
        this.delegate = delegate;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // getClass() here only forces a NullPointerException if the delegate is null. The delegate
        // is not used otherwise.
        this.delegate.getClass();
        AccessibilityNodeInfo accessibilityNodeInfo = ((NodeInfoWrapper) obj).info;
        Rect rect = this.firstBounds;
        accessibilityNodeInfo.getBoundsInScreen(rect);
        AccessibilityNodeInfo accessibilityNodeInfo2 = ((NodeInfoWrapper) obj2).info;
        Rect rect2 = this.secondBounds;
        accessibilityNodeInfo2.getBoundsInScreen(rect2);
        int i = rect.top;
        int i2 = rect2.top;
        if (i < i2) {
            return -1;
        }
        if (i > i2) {
            return 1;
        }
        // Example: both tops are 10, and the lefts are 5 and 20. With rtl false the result is -1,
        // so the first node sorts earlier. With rtl true the result is 1.
        int i3 = rect.left;
        int i4 = rect2.left;
        boolean z = this.rtl;
        if (i3 < i4) {
            return !z ? -1 : 1;
        }
        if (i3 > i4) {
            return z ? -1 : 1;
        }
        int i5 = rect.bottom;
        int i6 = rect2.bottom;
        if (i5 < i6) {
            return -1;
        }
        if (i5 > i6) {
            return 1;
        }
        int i7 = rect.right;
        int i8 = rect2.right;
        if (i7 < i8) {
            return !z ? -1 : 1;
        }
        if (i7 > i8) {
            return z ? -1 : 1;
        }
        // Returns 0 only when all four edges match exactly.
        return 0;
    }
}
