/*
 * Lists four install origins; getEntries returns one list built from values() when the class
 * loads.
 */
package am.ardshin.mobile.modern.security;

import kotlin.enums.EnumEntries;
import unnamed.va3;

public enum AppInstallSource {
    GOOGLE_PLAY,
    OEM_STORE,
    SYSTEM_APP,
    UNKNOWN_SOURCE;

    private static final EnumEntries $ENTRIES = va3.m(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
