// Stand-in for a decompiler-named library class: LocalBroadcastManager's state as its inlined sendBroadcast reads it (r lock, s instance, m context, n receivers, o actions).
package unnamed;

import android.content.Context;

import java.util.HashMap;

public class je4 {
    public static final Object r = new Object();
    public static je4 s;

    public final Object m;
    public Object p;
    public final Object n = new HashMap<>();
    public final Object o = new HashMap<>();

    public je4(Context context) {
        this.m = context;
    }
}
