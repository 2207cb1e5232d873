/*
 * Returns the same stored value from every get call, whatever container is passed.
 */
package unnamed;

public final class ConstantProvider
implements Callback2 {
    public final int flags;
    public final Object value;

    public ConstantProvider(Object object, int n) {
        this.flags = n;
        this.value = object;
    }

    @Override
    public final Object get(b94 container) {
        int flags = this.flags;
        return this.value;
    }
}
