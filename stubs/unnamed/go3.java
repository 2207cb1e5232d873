// A library value type under a decompiler's name, as SortComparator (kind 0) reads it: ordered by e. Nothing in the app makes one.
package unnamed;

public class go3 {
    public int e;
}
