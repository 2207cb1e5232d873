// Stand-in for a decompiler-named library lambda: viewModels()' store (even kind) or extras (odd kind) producer, as StoreProvider.
package unnamed;

import kotlin.Lazy;

public class LazyOwnerProducer extends StoreProvider {
    public LazyOwnerProducer(Lazy<?> owner, int kind) {
        super(owner, kind);
    }
}
