// Stand-in for a decompiler-named library class: ContextCompat.getMainExecutor.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

import androidx.core.content.ContextCompat;

public final class MainExecutorProvider {
    private MainExecutorProvider() {
    }

    public static Executor mainExecutor(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
