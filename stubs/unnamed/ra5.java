// Stand-in for ML Kit's model load task under a decompiler's name (ML Kit is not served; no model is loaded).
package unnamed;

import java.util.concurrent.Callable;

public final class ra5 {
    public static final Callable<Void> a = () -> null;

    private ra5() {
    }
}
