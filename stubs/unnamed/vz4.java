// Stand-in for a decompiler-named library class: kotlinx.coroutines launch (N), lifecycleScope (x), Result.throwOnFailure (T) and its failure form, ContextCompat.getDrawable (v), a main-thread handler (C).
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class vz4 {
    private static volatile Handler mainHandler;

    private vz4() {
    }

    /** launch(context, block) with the default start; a null context is the empty one. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job N(CoroutineScope scope, CoroutineContext context, Function2 block, int defaultsMask) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    public static LifecycleCoroutineScope x(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static void T(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Drawable v(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static Handler C() {
        if (mainHandler == null) {
            synchronized (vz4.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    /** kotlin's createFailure: the raw form of a failed Result, which T throws. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
