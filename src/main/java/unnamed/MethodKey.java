/*
 * Identifies a reflected method by its name and an integer slot, for use as a map or set key.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
    public final Method method;
    public final int slot;

    /**
     * Calls setAccessible(true) at construction, so the method can be invoked reflectively no
     * matter its access modifier.
     */
    public MethodKey(Method method, int slot) {
        this.slot = slot;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MethodKey) {
                MethodKey that = (MethodKey) o;
                return this.slot == that.slot && this.method.getName().equals(that.method.getName());
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two parts that equals compares, so equal keys get equal hashes.
        return (this.slot * 31) + this.method.getName().hashCode();
    }
}
