// Stand-in for Google Maps (needs Google Play services, absent here): the stand-in map needs no set-up.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    /** Returns 0 (success): the stand-in map is always there. */
    public static synchronized int initialize(Context context) {
        return 0;
    }
}
