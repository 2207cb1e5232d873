// A library value type under a decompiler's name, as SortComparator (kinds above 22) reads it: ordered by a. Nothing in the app makes one.
package unnamed;

public class fa5 {
    public Comparable a;
}
