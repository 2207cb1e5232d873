/*
 * Reads the head of a shared string queue without removing it and turns it into a two-part item
 * split on "!".
 */
package unnamed;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.regex.Pattern;

public final class PairQueue {
    public static WeakReference instanceRef;
    public UpdateListener queue;

    public final synchronized PairItem peekPair() {
        UpdateListener queue = this.queue;
        String str;
        synchronized ((ArrayDeque) queue.deque) {
            str = (String) ((ArrayDeque) queue.deque).peek();
        }
        Pattern pattern = PairItem.pattern;
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // The -1 limit keeps trailing empty parts, so "a!" becomes a pair of "a" and "", while
        // "a!b!c" gives three parts and returns null.
        String[] parts = str.split("!", -1);
        if (parts.length != 2) {
            return null;
        }
        return new PairItem(parts[0], parts[1]);
    }
}
