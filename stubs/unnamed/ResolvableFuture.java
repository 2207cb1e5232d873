// Stand-in for androidx's resolvable future under a decompiler's name (the served one is final): completed by hand with a value or a failure.
package unnamed;

public class ResolvableFuture<V> extends DeferredFuture<V> {
}
