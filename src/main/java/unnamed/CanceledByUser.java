/*
 * A fixed result value that hands code 23 to gy2 through CANCELED_BY_USER; every instance is equal
 * to every other and shares one constant hash code and name.
 */
package unnamed;

public final class CanceledByUser extends gy2 implements MultiPickResult {
    public static final CanceledByUser CANCELED_BY_USER = new CanceledByUser(23);
    public static final CanceledByUser INSTANCE = CANCELED_BY_USER;

    public CanceledByUser(int i) {
        super(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CanceledByUser)) {
            return false;
        }
        // Any two CanceledByUser objects are equal whatever code they were built with, which
        // agrees with the constant hashCode.
        return true;
    }

    @Override
    public final int hashCode() {
        return 2126318615;
    }

    @Override
    public final String toString() {
        return "CanceledByUser";
    }
}
