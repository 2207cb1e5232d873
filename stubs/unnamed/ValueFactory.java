// A library value made from an int, under the name a decompiler gave it (MiscUtils.putBoundValues): the boxed int.
package unnamed;

public final class ValueFactory {
    private ValueFactory() {
    }

    public static Integer fromInt(int value) {
        return value;
    }
}
