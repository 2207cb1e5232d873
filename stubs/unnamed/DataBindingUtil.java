// ViewDataBinding under another name the decompiler gave it: the same class as g25.
package unnamed;

import android.view.View;

public abstract class DataBindingUtil extends g25 {
    protected DataBindingUtil(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
