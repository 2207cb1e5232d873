/*
 * checkNotReleased throws IllegalStateException("Already released") once released is true;
 * the field is volatile, so a write from any thread is seen by the next check.
 */
package unnamed;

public final class ReleaseGuard {

    public volatile boolean released;

    public final void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }

}
