/*
 * Base for strategies that copy a TextView's layout settings onto a StaticLayout.Builder.
 * Subclasses supply applyToBuilder, and the shared helper reads the horizontal-scrolling setting
 * through Reflection.callMethod.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import android.text.StaticLayout;
import android.widget.TextView;

/**
 * Manage apply layout attributes to a
 * {@link StaticLayout} builder,
 * and extract them from a {@link TextView}.
 */
public abstract class StaticLayoutConfigurer {
    public abstract void applyToBuilder(StaticLayout.Builder builder, TextView view);

    public boolean isHorizontallyScrollingCompat(TextView view) {
        Object result = Reflection.callMethod(
                "getHorizontallyScrolling",
                view,
                false);

        return (Boolean) result;
    }
}
