package unnamed;

import java.util.Collections;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class CollectionUtils extends CollectionsBase {
    /**
     * An empty call gives a fresh empty ArrayList; otherwise the elements are copied into a new
     * ArrayList, so later changes to objArr do not reach it.
     */
    public static ArrayList arrayListOf(Object... objArr) {
        return objArr.length == 0 ? new ArrayList() : new ArrayList(new VarargsList(objArr, true));
    }

    public static List listOf(Object... objArr) {
        // A non-empty result is the fixed-size view from Arrays.asList, which writes through to
        // objArr; an empty call returns the shared Collections.EMPTY.
        return objArr.length > 0 ? Arrays.asList(objArr) : Collections.EMPTY_LIST;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
