/*
 * Pads a view by the system bar insets on top of its base left, top and right padding, and can
 * also grow its height by the top inset.
 */
package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import android.view.View;

public final class WindowInsetsPadder implements BackPressListener {
    public final int height;
    public final View view;
    public final int paddingLeft;
    public final int paddingTop;
    public final int paddingRight;

    public WindowInsetsPadder(View view, int height, int paddingLeft, int paddingTop, int paddingRight) {
        this.height = height;
        this.view = view;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
    }

    @Override
    public final WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Reads the insets for the mask passed here; only their left, top and right values are
        // used below.
        Insets systemBars = windowInsetsCompat.a.h(519);
        int i = this.height;
        View view2 = this.view;
        // A negative height leaves the layout height alone; for example, height 56 with a top
        // inset of 24 gives 80.
        if (i >= 0) {
            view2.getLayoutParams().height = systemBars.top + i;
            view2.setLayoutParams(view2.getLayoutParams());
        }
        // Bottom padding is kept as it is, and the insets object is returned as received.
        view2.setPadding(this.paddingLeft + systemBars.left, this.paddingTop + systemBars.top, this.paddingRight + systemBars.right,
                view2.getPaddingBottom());
        return windowInsetsCompat;
    }
}
