// Stand-in for a decompiler-named library class: Kotlin's kotlin.jvm.internal.Intrinsics (with throwUninitialized and H as other names of throwUninitializedPropertyAccessException), plus ContextCompat.getColorStateList and the biometric authenticator-combination check.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;

import androidx.core.content.ContextCompat;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccess(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void H(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static int getProgressionLastElement(int start, int end, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }

    /** BiometricManager's rule for which authenticator combinations a prompt accepts (0 = none given). */
    public static boolean isValidAuthenticators(int authenticators) {
        final int strong = 15;
        final int weak = 255;
        final int credential = 32768;
        if (authenticators == 0 || authenticators == strong || authenticators == weak
                || authenticators == (strong | credential) || authenticators == (weak | credential)) {
            return true;
        }
        if (authenticators == credential) {
            return Build.VERSION.SDK_INT >= 30;
        }
        return false;
    }
}
