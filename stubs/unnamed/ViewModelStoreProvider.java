// Stand-in for a decompiler-named library lambda: viewModels()' store (even kind) or extras (odd kind) producer, as StoreProvider.
package unnamed;

import kotlin.Lazy;

public class ViewModelStoreProvider extends StoreProvider {
    public ViewModelStoreProvider(Lazy<?> owner, int kind) {
        super(owner, kind);
    }
}
