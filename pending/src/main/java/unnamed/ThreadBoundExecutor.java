/*
 * Sends each submitted task through a delegate executor, but when the delegate runs it
 * synchronously on the submitting thread, nested submissions become a loop instead of deeper
 * calls. execute() records the caller in runnerThread and run() compares against it. A context
 * reached through taskHolder marks the looping thread and holds one handed-over task with its
 * executor.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs a task on its executor. A task submitted from the thread that is already running a task
 * of the same holder is handed to that thread's loop and run after the current task.
 */
public final class ThreadBoundExecutor extends AtomicReference implements Executor, Runnable {

    public static final int CLASS_ID = 0;

    public Executor executor;
    public Runnable task;

    public TaskState2 taskHolder;
    /**
     * Set only while execute() is running, so when run() finds its own thread here it knows the
     * delegate called it synchronously.
     */
    public Thread runnerThread;

    public ThreadBoundExecutor(Object initialValue) {
        super(initialValue);
    }

    @Override
    public final void execute(Runnable command) {
        if (get() == TaskState.CANCELLED) {
            executor = null;
            taskHolder = null;
            return;
        }

        runnerThread = Thread.currentThread();

        try {
            final TaskState2 holder = this.taskHolder;
            Objects.requireNonNull(holder);
            final BackendCreationContext context = holder.context;

            // This thread is already draining the loop in run() for this context, so the command
            // is parked rather than started as a nested call.
            if (context.owner == runnerThread) {
                this.taskHolder = null;

                // There is only one slot, so a second handoff before the loop clears it throws.
                if (context.pendingTask != null) {
                    throw new IllegalStateException();
                }

                context.pendingTask = command;
                context.pendingExecutor = Objects.requireNonNull(executor);
                this.executor = null;
            } else {
                final Executor delegate = Objects.requireNonNull(executor);
                this.executor = null;

                task = command;
                delegate.execute(this);
            }
        } finally {
            runnerThread = null;
        }
    }

    @Override
    public final void run() {
        final Thread thread = Thread.currentThread();

        if (thread != runnerThread) {
            final Runnable current = Objects.requireNonNull(task);
            task = null;
            current.run();
        } else {
            final BackendCreationContext context = new BackendCreationContext('\0', 26);
            context.owner = thread;
            final TaskState2 holder = Objects.requireNonNull(taskHolder);
            holder.context = context;
            taskHolder = null;

            try {
                final Runnable current = Objects.requireNonNull(task);
                task = null;
                current.run();

                // Run the tasks handed over by execute() on this thread.
                Runnable pendingTask;
                Executor pendingExecutor;
                // Both slots are cleared before executing, so the task may submit again and refill
                // them; the loop stops once a pass leaves them empty.
                while ((pendingTask = (Runnable) context.pendingTask) != null &&
                        (pendingExecutor = (Executor) context.pendingExecutor) != null) {
                    context.pendingTask = null;
                    context.pendingExecutor = null;

                    pendingExecutor.execute(pendingTask);
                }
            } finally {
                // Released even on failure, so later submissions from this thread go to their
                // delegate directly.
                context.owner = null;
            }
        }
    }

}
