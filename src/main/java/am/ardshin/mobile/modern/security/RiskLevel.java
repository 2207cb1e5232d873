/*
 * Five risk levels in order from SAFE to CRITICAL; the declaration order sets each ordinal.
 */
package am.ardshin.mobile.modern.security;

import kotlin.enums.EnumEntries;
import unnamed.va3;

public enum RiskLevel {
    SAFE,
    LOW,
    MEDIUM,
    HIGH,
    CRITICAL;

    private static final EnumEntries $ENTRIES = va3.m(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
