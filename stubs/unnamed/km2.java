// A library task record under a decompiler's name, as SortComparator (kind 13) reads it: d set first, then a, then larger b, then smaller c. Nothing in the app makes one.
package unnamed;

public class km2 {
    public boolean a;
    public int b;
    public int c;
    public Object d;
}
