// Stand-in for a decompiler-named library class: Kotlin's Intrinsics (b = areEqual, H = throwUninitializedPropertyAccessException, f = compare), ContextCompat.checkSelfPermission (d), and the base of two result values that hold a code.
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public class gy2 {
    public final int code;

    public gy2(int code) {
        this.code = code;
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void H(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static int d(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** Intrinsics.compare for two chars */
    public static int f(char first, char second) {
        return Intrinsics.compare(first, second);
    }
}
