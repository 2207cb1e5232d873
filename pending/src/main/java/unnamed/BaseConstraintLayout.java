/*
 * Abstract ConstraintLayout base that also implements ViewContract, built by passing a null
 * context and a null attribute set upward.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements ViewContract {
    public static final int NO_ID = 0;
    protected BaseConstraintLayout() {
        super(null, null);
    }
}
