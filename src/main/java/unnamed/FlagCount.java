/*
 * Immutable pair of a flag and a count, with DEFAULT as a shared false-and-zero instance.
 */
package unnamed;

public final class FlagCount {

    public final boolean flag;

    public final int count;

    public static final FlagCount DEFAULT = new FlagCount(false, 0);

    public FlagCount(final boolean flag, final int count) {
        this.flag = flag;
        this.count = count;
    }
}
