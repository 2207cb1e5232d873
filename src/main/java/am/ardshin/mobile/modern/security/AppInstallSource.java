/*
 * Lists four install origins; getEntries returns one list built from values() when the class
 * loads.
 */
package am.ardshin.mobile.modern.security;

import unnamed.py0;
import unnamed.va3;

public enum AppInstallSource {
    GOOGLE_PLAY,
    OEM_STORE,
    SYSTEM_APP,
    UNKNOWN_SOURCE;

    private static final py0 $ENTRIES = va3.m(values());

    public static py0 getEntries() {
        return $ENTRIES;
    }
}
