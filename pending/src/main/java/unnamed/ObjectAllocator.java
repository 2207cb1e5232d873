/*
 * Chooses, once at class load, a way to create instances without running their constructors, and
 * exposes it as the static allocator. It tries Unsafe.allocateInstance first, then
 * ObjectStreamClass's newInstance, then ObjectInputStream's. If all three fail, it uses
 * ThrowingAllocator. Any exception in one step moves on to the next.
 */
package unnamed;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ObjectAllocator {
    /**
     * Assigned exactly once in the static initializer and shared by all callers.
     */
    public static final ObjectAllocator allocator;

    public abstract Object newInstance(Class type) throws IllegalAccessException, InvocationTargetException;

    static {
        ObjectAllocator chosen;
        try {
            Class unsafeClass = Class.forName("sun.misc.Unsafe");
            Field unsafeField = unsafeClass.getDeclaredField("theUnsafe");
            // theUnsafe is a private static field, which is why access is opened and the field is
            // read with a null receiver.
            unsafeField.setAccessible(true);
            Object unsafe = unsafeField.get((Object) null);
            Method allocateMethod = unsafeClass.getMethod("allocateInstance", new Class[]{Class.class});
            chosen = new SunUnsafeAllocator(allocateMethod, unsafe);
        } catch (Exception unsafeError) {
            try {
                Method method = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", new Class[]{Class.class});
                method.setAccessible(true);
                // The id obtained for Object.class is stored with the method for use on every
                // later call.
                int constructorId = ((Integer) method.invoke((Object) null, new Object[]{Object.class})).intValue();
                method = ObjectStreamClass.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Integer.TYPE});
                method.setAccessible(true);
                chosen = new ObjectStreamAllocator(method, constructorId);
            } catch (Exception streamClassError) {
                try {
                    Method newInstanceMethod = ObjectInputStream.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Class.class});
                    newInstanceMethod.setAccessible(true);
                    chosen = new ObjectInputStreamAllocator(newInstanceMethod);
                } catch (Exception inputStreamError) {
                    // Reached only when all three lookups throw, so allocator is never null.
                    chosen = new ThrowingAllocator();
                }
            }
        }

        allocator = chosen;
    }
}
