/*
 * Lists four install origins; getEntries returns one list built from values() when the class
 * loads.
 */
package am.ardshin.mobile.modern.security;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppInstallSource {
    GOOGLE_PLAY,
    OEM_STORE,
    SYSTEM_APP,
    UNKNOWN_SOURCE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
