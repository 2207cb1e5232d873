/*
 * An exception that carries a required cause along with the int passed to BaseException.
 */
package unnamed;

public final class CauseWrapper extends BaseException {
    public final Throwable cause;

    public CauseWrapper(int p, Throwable cause) {
        super(p);
        // A null cause is rejected here with NullPointerException.
        cause.getClass();
        this.cause = cause;
    }
}
