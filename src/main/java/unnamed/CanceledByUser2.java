/*
 * Singleton cancellation marker that is equal to any instance of its type, has a fixed hash code
 * and prints as "CanceledByUser".
 */
package unnamed;

public final class CanceledByUser2 extends BaseCache {
    public static final CanceledByUser2 INSTANCE = new CanceledByUser2();

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CanceledByUser2) && true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 958883421;
    }

    @Override
    public String toString() {
        return "CanceledByUser";
    }
}
