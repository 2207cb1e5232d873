/*
 * Four shared constants, each built with a maximum size of 24. The constructor passes that size
 * straight to the Intrinsics superclass.
 */
package unnamed;

public final class FixedSizeLimit
        extends Intrinsics {

    public FixedSizeLimit(int maxSize) {
        super(maxSize);
    }

    public static final FixedSizeLimit SIZE_A = new FixedSizeLimit(24);

    public static final FixedSizeLimit SIZE_B = new FixedSizeLimit(24);

    public static final FixedSizeLimit SIZE_C = new FixedSizeLimit(24);

    public static final FixedSizeLimit SIZE_D = new FixedSizeLimit(24);

}
