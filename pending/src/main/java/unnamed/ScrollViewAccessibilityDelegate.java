/*
 * Adjusts what accessibility services see for a view; the mode chosen at construction selects one
 * behaviour per instance. Modes 0 and 2 remove collection info, mode 1 marks the node not
 * scrollable, and any other mode except 3 hides the node. Mode 3 treats the view as a
 * NestedScrollView. It reports scroll position and range in events and offers scroll actions only
 * in directions that can still move. It also does page-sized scrolls itself when the base class
 * declines an action.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class ScrollViewAccessibilityDelegate extends c3 {

    /**
     * Mode 3 casts the view to NestedScrollView, so an instance in that mode can only be attached
     * to one.
     */
    public final int mode;

    public ScrollViewAccessibilityDelegate(int mode) {
        this.mode = mode;
    }

    @Override
    public void c(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.mode) {
            case 3:
                super.c(view, accessibilityEvent);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                accessibilityEvent.setClassName(ScrollView.class.getName());
                // A range of 0 means nothing to scroll, and the event then reports the view as not
                // scrollable.
                accessibilityEvent.setScrollable(nestedScrollView.getScrollRange() > 0);
                accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
                accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
                accessibilityEvent.setMaxScrollX(nestedScrollView.getScrollX());
                accessibilityEvent.setMaxScrollY(nestedScrollView.getScrollRange());
                return;
            default:
                super.c(view, accessibilityEvent);
                return;
        }
    }

    @Override
    public final void d(View view, q3 info) {
        switch (this.mode) {
            case 0: {
                AccessibilityNodeInfo nodeInfo = info.a;
                // Every mode starts from onInitializeAccessibilityNodeInfo and then changes
                // properties of the filled node.
                this.a.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                nodeInfo.setCollectionInfo(null);
                return;
            }
            case 1: {
                AccessibilityNodeInfo nodeInfo = info.a;
                this.a.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                nodeInfo.setScrollable(false);
                return;
            }
            case 2: {
                AccessibilityNodeInfo nodeInfo = info.a;
                this.a.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                nodeInfo.setCollectionInfo(null);
                return;
            }
            case 3: {
                AccessibilityNodeInfo nodeInfo = info.a;
                this.a.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                info.i(ScrollView.class.getName());
                // A disabled view, or a scroll range of 0, adds no actions here.
                if (nestedScrollView.isEnabled()) {
                    int scrollRange = nestedScrollView.getScrollRange();
                    if (scrollRange > 0) {
                        nodeInfo.setScrollable(true);
                        // j3.g and j3.k are added only when scrolled away from 0, and j3.f and
                        // j3.l only below the range; at scrollY 0 with range 500 only the latter
                        // two are added.
                        if (nestedScrollView.getScrollY() > 0) {
                            info.b(j3.g);
                            info.b(j3.k);
                        }
                        if (nestedScrollView.getScrollY() < scrollRange) {
                            info.b(j3.f);
                            info.b(j3.l);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                AccessibilityNodeInfo nodeInfo = info.a;
                this.a.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                nodeInfo.setVisibleToUser(false);
                return;
            }
        }
    }

    @Override
    public boolean g(View view, int action, Bundle arguments) {
        switch (this.mode) {
            case 3:
                // The base class gets the action first; the view scrolls itself only if that
                // returns false.
                if (!super.g(view, action, arguments)) {
                    NestedScrollView scrollView = (NestedScrollView) view;
                    if (scrollView.isEnabled()) {
                        int height = scrollView.getHeight();
                        Rect bounds = new Rect();
                        // Uses the on-screen visible height instead of the full height when the
                        // view is untransformed and partly visible.
                        if (scrollView.getMatrix().isIdentity() && scrollView.getGlobalVisibleRect(bounds)) {
                            height = bounds.height();
                        }
                        switch (action) {
                            case 4096:
                            case 16908346: {
                                // Example: height 1000 with padding 50 top and bottom gives 900.
                                // At scrollY 300 and range 1000 the target is min(1200, 1000) =
                                // 1000, so it scrolls by 700.
                                int viewportHeight = (height - scrollView.getPaddingBottom()) - scrollView.getPaddingTop();
                                int min = Math.min(scrollView.getScrollY() + viewportHeight, scrollView.getScrollRange());
                                // Already at the end, so the action is reported as not performed.
                                if (min == scrollView.getScrollY()) {
                                    return false;
                                }
                                scrollView.u(0 - scrollView.getScrollX(), true, min - scrollView.getScrollY());
                                return true;
                            }
                            case 8192:
                            case 16908344: {
                                int viewportHeight = (height - scrollView.getPaddingBottom()) - scrollView.getPaddingTop();
                                // Example: at scrollY 300 with a 900 viewport the target clamps to
                                // 0, and the view scrolls by -300.
                                int max = Math.max(scrollView.getScrollY() - viewportHeight, 0);
                                if (max == scrollView.getScrollY()) {
                                    return false;
                                }
                                scrollView.u(0 - scrollView.getScrollX(), true, max - scrollView.getScrollY());
                                return true;
                            }
                            default:
                                return false;
                        }
                    }
                    return false;
                }
                return true;
            default:
                return super.g(view, action, arguments);
        }
    }
}
