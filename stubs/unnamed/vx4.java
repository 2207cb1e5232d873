// Stand-in for a decompiler-named library class: kotlin.Unit (a = Unit.INSTANCE).
package unnamed;

import kotlin.Unit;

public final class vx4 {
    public static final Unit a = Unit.INSTANCE;

    private vx4() {
    }
}
