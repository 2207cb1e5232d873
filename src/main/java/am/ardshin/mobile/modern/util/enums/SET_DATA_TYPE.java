/*
 * Lists the three data-set kinds and exposes them as an entries collection built once from
 * values().
 */
package am.ardshin.mobile.modern.util.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SET_DATA_TYPE {
    TEMPLATE,
    FAVORITE,
    REPEAT;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
