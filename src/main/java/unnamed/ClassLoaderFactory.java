/*
 * Creates a DelegateLastClassLoader for a path, which searches its own path before delegating to
 * the parent; initialize does nothing.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderFactory {
    public static DelegateLastClassLoader createClassLoader(String str, ClassLoader classLoader) {
        return new DelegateLastClassLoader(str, classLoader);
    }

    public static void initialize() {}
}
