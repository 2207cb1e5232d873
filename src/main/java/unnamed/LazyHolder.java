/*
 * Keeps one DisplayChangeListener, created when LazyHolder is first initialized and shared by
 * every reader.
 */
package unnamed;

public final class LazyHolder {
    public static final DisplayChangeListener instance = new DisplayChangeListener();
}
