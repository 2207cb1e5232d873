// A library value type under a decompiler's name, as SortComparator (kind 20) reads it: ordered by m. Nothing in the app makes one.
package unnamed;

public class ak4 {
    public int m;
}
