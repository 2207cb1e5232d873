/*
 * Abstract ViewGroup whose constructor passes the subclass's context and attribute set upward.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class BaseViewGroup
extends ViewGroup {
    protected BaseViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
