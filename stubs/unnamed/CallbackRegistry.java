// Stand-in for androidx's pending font-request replies under a decompiler's name (package-private in the served core library): callbacks waiting for each request id.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class CallbackRegistry {
    public static final Object lock = new Object();
    public static final HashMap<String, ArrayList<Object>> pending = new HashMap<>();

    private CallbackRegistry() {
    }
}
