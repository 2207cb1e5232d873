/*
 * Wraps an accessibility CollectionItemInfo in info.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionItemCompat {
    public static CollectionItemCompat instance = null;
    /**
     * Holds a CollectionItemInfo, or a plain Object when built with the no-argument constructor,
     * so check its type before casting.
     */
    public final Object info;

    public CollectionItemCompat() {
        this.info = new Object();
        new Handler(Looper.getMainLooper(), new HandlerCallback(this, 3));
    }

    /**
     * The heading flag is always false; row, column, spans and selected are passed through
     * unchanged.
     */
    public static CollectionItemCompat obtain(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected) {
        return new CollectionItemCompat(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }

    public CollectionItemCompat(AccessibilityNodeInfo.CollectionItemInfo collectionItemInfo) {
        this.info = collectionItemInfo;
    }
}
