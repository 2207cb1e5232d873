/*
 * Holds one RoundedShapePathBuilder, created at class load and shared by every caller.
 */
package unnamed;

public abstract class SharedInstances {
    public static final RoundedShapePathBuilder sharedInstance = new RoundedShapePathBuilder();
}
