// Stand-in for a decompiler-named library class: kotlin.jvm.internal.Reflection (a = getOrCreateKotlinClass).
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class k04 {
    private k04() {
    }

    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
