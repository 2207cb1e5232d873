// A library pair of an int and a text under the name a decompiler gave it (MiscUtils.putNewEntry).
package unnamed;

public final class IntTextPair {
    public final int first;
    public final String second;

    public IntTextPair(int first, String second) {
        this.first = first;
        this.second = second;
    }
}
