/*
 * Abstract ConstraintLayout base that also implements ViewContract, built by passing the
 * subclass's context and attribute set upward.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements ViewContract {
    public static final int NO_ID = 0;
    protected BaseConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
