// Stand-in for a decompiler-named library helper: dagger.hilt.internal.Preconditions checks and Kotlin's roundToInt.
package unnamed;

import dagger.hilt.internal.Preconditions;

public final class Preconditions2 {
    private Preconditions2() {
    }

    public static void checkState(boolean expression, String message, Object... args) {
        Preconditions.checkState(expression, message, args);
    }

    public static void checkArgument(boolean expression, String message, Object... args) {
        Preconditions.checkArgument(expression, message, args);
    }

    public static void check(boolean expression, String message, Object... args) {
        Preconditions.checkState(expression, message, args);
    }

    public static void checkCondition(boolean expression, String message, Object... args) {
        Preconditions.checkState(expression, message, args);
    }

    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
