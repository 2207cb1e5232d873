/*
 * Holds one static, unsynchronized HashSet shared across the whole process.
 */
package unnamed;

import java.util.HashSet;

public final class TagRegistry2 {

    public static final HashSet registered = new HashSet<>();
}
