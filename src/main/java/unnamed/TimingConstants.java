/*
 * Holds baseValue, set to 0 in the static initializer.
 */
package unnamed;

public abstract class TimingConstants {
    public final static int baseValue;
    static {
        baseValue = 0;
        long startTime = System.currentTimeMillis();
    }
}
