// Stand-in for a decompiler-named library lambda: viewModels()' store (even kind) or extras (odd kind) producer, as StoreProvider.
package unnamed;

import kotlin.Lazy;

public class ViewModelStoreProvider2 extends StoreProvider {
    public ViewModelStoreProvider2(Lazy<?> owner, int kind) {
        super(owner, kind);
    }
}
