/*
 * On each invoke(), reads the u25 from ownerProvider and returns its view model store in mode 0,
 * or its default creation extras in any other mode.
 */
package unnamed;

import kotlin.Lazy;

public final class ViewModelStoreLambda extends a33 implements ok2 {

    public final int mode;
    public final Lazy ownerProvider;

    public ViewModelStoreLambda(Lazy lazy, int i) {
        super(0);
        this.mode = i;
        this.ownerProvider = lazy;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // getValue() is called on every invoke, not cached here.
                return ((u25) this.ownerProvider.getValue()).getViewModelStore();
            default:
                u25 owner = (u25) this.ownerProvider.getValue();
                lq2 hasDefaultCreationExtras = null;
                if (owner instanceof lq2) {
                    hasDefaultCreationExtras = (lq2) owner;
                }
                if (hasDefaultCreationExtras != null) {
                    return hasDefaultCreationExtras.getDefaultViewModelCreationExtras();
                }
                // Owners that are not lq2 get fh0.b instead.
                return fh0.b;
        }
    }
}
