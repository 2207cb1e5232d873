// Stand-in for the future of a background task under a decompiler's name: completed with the task's result.
package unnamed;

public class SettableTaskFuture<V> extends ResolvableFuture<V> {
}
