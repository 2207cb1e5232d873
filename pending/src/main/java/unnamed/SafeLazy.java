/*
 * Computes the initializer's value once, using double-checked locking on volatile fields so other
 * threads see the published value. The initializer is dropped after use.
 */
package unnamed;

public final class SafeLazy implements Result {
    public volatile Object value;
    public volatile Result initializer;
    /**
     * Private sentinel that lets null be cached as a real computed value.
     */
    public static final Object UNINITIALIZED = new Object();

    public SafeLazy(Result result) { this.initializer = result; this.value = UNINITIALIZED; }

    @Override
    public final Object get() {
        Object obj = this.value;
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            synchronized (this) {
                obj = this.value;
                if (obj == obj2) {
                    obj = this.initializer.get();
                    this.value = obj;
                    this.initializer = null;
                }
            }
        }
        return obj;
    }
}
