// Stand-in for androidx's resolvable future under a decompiler's name (its internals are not public): a future completed by hand, and the future it follows (source).
package unnamed;

import java.util.concurrent.CompletableFuture;

public class DeferredFuture<V> extends CompletableFuture<V> {
    public Object source;

    public boolean set(V value) {
        return complete(value);
    }

    public boolean setException(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}
