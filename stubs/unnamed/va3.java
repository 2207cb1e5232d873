// Stand-in for a decompiler-named library class: kotlin.enums.EnumEntriesKt (m = enumEntries).
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class va3 {
    private va3() {
    }

    public static <E extends Enum<E>> EnumEntries<E> m(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
