// Stand-in for the empty Firebase session configs returned when their DataStore is corrupt.
package unnamed;

public final class EmptyData {
    public static final EmptyData INSTANCE = new EmptyData();

    private EmptyData() {
    }
}
