// Stand-in for a decompiler-named kotlinx-coroutines internal (not public in the served library): an executor-backed dispatcher; its limited view runs at most the given number of blocks at once.
package unnamed;

import java.util.ArrayDeque;

public abstract class ExecutorDispatcherBase extends CoroutineDispatcher implements AutoCloseable {
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        ExecutorDispatcherBase parent = this;
        return new CoroutineDispatcher() {
            private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
            private int running;

            @Override
            public void dispatch(CoroutineContextSet context, Runnable block) {
                synchronized (queue) {
                    queue.add(block);
                    if (running >= parallelism) {
                        return;
                    }
                    running++;
                }
                parent.dispatch(context, () -> drain(context));
            }

            private void drain(CoroutineContextSet context) {
                while (true) {
                    Runnable next;
                    synchronized (queue) {
                        next = queue.poll();
                        if (next == null) {
                            running--;
                            return;
                        }
                    }
                    next.run();
                }
            }
        };
    }

    @Override
    public void close() {
    }
}
