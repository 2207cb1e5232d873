/*
 * Pairs a Task2 with the exclusive-owner slot from AbstractOwnableSynchronizer; run does nothing,
 * so the object only records an owner thread and prints its task.
 */
package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class ExclusiveRunnable extends AbstractOwnableSynchronizer implements Runnable {
    public final Task2 task;

    public ExclusiveRunnable(Task2 task) {
        this.task = task;
    }

    public void setOwner(Thread owner) {
        setExclusiveOwnerThread(owner);
    }

    @Override
    public void run() {
    }

    @Override
    public String toString() {
        return task.toString();
    }
}
