/*
 * On each c callback, casts the item to bg3 and queues it in the shared bg3.b deque while holding
 * that deque's lock.
 */
package unnamed;

import java.util.ArrayDeque;

public final class BitmapPoolEvictionListener extends q93 {
    @Override
    public final void c(Object item, Object value) {
        bg3 key = (bg3) item;
        key.getClass();
        ArrayDeque arrayDeque = bg3.b;
        synchronized (arrayDeque) {
            arrayDeque.offer(key);
        }
    }

    public BitmapPoolEvictionListener(long j) {
        super(j);
    }
}
