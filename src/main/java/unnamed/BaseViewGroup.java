/*
 * Abstract ViewGroup whose no-argument constructor passes a null Context upward.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class BaseViewGroup
extends ViewGroup {
    protected BaseViewGroup() {
        super(null);
    }
}
