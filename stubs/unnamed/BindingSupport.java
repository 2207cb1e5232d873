// ViewDataBinding under another name the decompiler gave it: the same class as g25.
package unnamed;

import android.view.View;

public abstract class BindingSupport extends g25 {
    protected BindingSupport(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
