// A library value type under a decompiler's name, as SortComparator (kind 22) reads it: ordered by b. Nothing in the app makes one.
package unnamed;

public class x25 {
    public int b;
}
