// Stand-in for a decompiler-named library class: kotlinx.coroutines Dispatchers.IO under the name CONTEXT.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class IoScope {
    public static final CoroutineContext CONTEXT = Dispatchers.getIO();

    private IoScope() {
    }
}
