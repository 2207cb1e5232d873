/*
 * Five risk levels in order from SAFE to CRITICAL; the declaration order sets each ordinal.
 */
package am.ardshin.mobile.modern.security;

import unnamed.py0;
import unnamed.va3;

public enum RiskLevel {
    SAFE,
    LOW,
    MEDIUM,
    HIGH,
    CRITICAL;

    private static final py0 $ENTRIES = va3.m(values());

    public static py0 getEntries() {
        return $ENTRIES;
    }
}
