/*
 * Holds a fixed, shared static table of nine integer ids in increasing order.
 */
package unnamed;

public abstract class AttrIds {
    public static final int[] attrIds = {2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688};
}
