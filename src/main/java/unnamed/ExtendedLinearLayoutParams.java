/*
 * LinearLayout.LayoutParams subclass that adds nothing; each constructor passes straight to the
 * matching superclass constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class ExtendedLinearLayoutParams extends LinearLayout.LayoutParams {
    public ExtendedLinearLayoutParams(int width, int height) {
        super(width, height);
    }

    /**
     * Reads width, height, weight and gravity from the XML layout attributes.
     */
    public ExtendedLinearLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExtendedLinearLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    /**
     * Copies the margins as well as the size.
     */
    public ExtendedLinearLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    /**
     * Copies size, margins, weight and gravity from another LinearLayout params object.
     */
    public ExtendedLinearLayoutParams(LinearLayout.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
