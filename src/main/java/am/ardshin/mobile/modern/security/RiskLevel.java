/*
 * Five risk levels in order from SAFE to CRITICAL; the declaration order sets each ordinal.
 */
package am.ardshin.mobile.modern.security;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RiskLevel {
    SAFE,
    LOW,
    MEDIUM,
    HIGH,
    CRITICAL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
