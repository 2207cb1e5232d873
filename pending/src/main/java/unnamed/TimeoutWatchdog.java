/*
 * Keeps a singly linked queue of CleanupQueue nodes behind a sentinel head, ordered by time, and
 * lets one daemon thread take nodes whose timeout has passed. scheduleTimeout inserts a node by
 * its remaining time and starts the thread the first time it runs. cancelScheduled unlinks a node,
 * and takeNextTimeout is the waiting side. All three share the head, the links and one condition,
 * so they must run while that condition's lock is held.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutWatchdog {
    /**
     * Returns null whenever it has only waited, so the caller can loop. With an empty queue it
     * waits up to the idle timeout and returns the head itself only if the queue is still empty
     * and the whole idle time has passed. Otherwise it waits out the first node's remaining time,
     * or, if that time is already up, unlinks the node, sets its state to 2 and returns it.
     */
    public static CleanupQueue takeNextTimeout() throws InterruptedException {
        CleanupQueue node = CleanupQueue.access$getHead$cp();
        CleanupQueue first = CleanupQueue.access$getNext$p(node);
        if (first == null) {
            long startNanos = System.nanoTime();
            CleanupQueue.access$getCondition$cp().await(CleanupQueue.access$getIDLE_TIMEOUT_MILLIS$cp(), TimeUnit.MILLISECONDS);
            CleanupQueue head = CleanupQueue.access$getHead$cp();
            if (CleanupQueue.access$getNext$p(head) == null && System.nanoTime() - startNanos >= CleanupQueue.access$getIDLE_TIMEOUT_NANOS$cp()) {
                return CleanupQueue.access$getHead$cp();
            }

            return null;
        } else {
            long waitNanos = CleanupQueue._access$remainingNanos(first, System.nanoTime());
            if (waitNanos > 0L) {
                CleanupQueue.access$getCondition$cp().await(waitNanos, TimeUnit.NANOSECONDS);
                return null;
            } else {
                CleanupQueue head = CleanupQueue.access$getHead$cp();
                CleanupQueue.access$setNext$p(head, CleanupQueue.access$getNext$p(first));
                CleanupQueue.access$setNext$p(first, null);
                CleanupQueue.access$setState$p(first, 2);
                return first;
            }
        }
    }

    public static void scheduleTimeout(CleanupQueue node, long timeoutNanos, boolean hasDeadline) {
        if (CleanupQueue.access$getHead$cp() == null) {
            CleanupQueue.access$setHead$cp(new CleanupQueue());
            Thread watchdog = new CleanupThread("Okio Watchdog");
            watchdog.setDaemon(true);
            watchdog.start();
        }

        long now = System.nanoTime();
        // Example: now 1000, timeout 500 and deadline 1200 give min(500, 200), so the node expires
        // at 1200. With neither a timeout nor a deadline there is nothing to schedule, and an
        // AssertionError is thrown.
        if (timeoutNanos != 0L && hasDeadline) {
            CleanupQueue.access$setTimeoutAt$p(node, now + Math.min(timeoutNanos, node.deadlineNanoTime() - now));
        } else if (timeoutNanos != 0L) {
            CleanupQueue.access$setTimeoutAt$p(node, now + timeoutNanos);
        } else {
            if (!hasDeadline) {
                throw new AssertionError();
            }

            CleanupQueue.access$setTimeoutAt$p(node, node.deadlineNanoTime());
        }

        long remainingNanos = CleanupQueue._access$remainingNanos(node, now);
        CleanupQueue prev = CleanupQueue.access$getHead$cp();

        // keep the queue sorted by remaining time
        while (CleanupQueue.access$getNext$p(prev) != null) {
            CleanupQueue next = CleanupQueue.access$getNext$p(prev);
            // The strict less-than places a new node after any existing nodes with equal remaining
            // time.
            if (remainingNanos < CleanupQueue._access$remainingNanos(next, now)) {
                break;
            }

            prev = CleanupQueue.access$getNext$p(prev);
        }

        CleanupQueue.access$setNext$p(node, CleanupQueue.access$getNext$p(prev));
        CleanupQueue.access$setNext$p(prev, node);
        // Only a new first node changes how long the waiting thread must sleep, so the thread is
        // woken only in that case.
        if (prev == CleanupQueue.access$getHead$cp()) {
            CleanupQueue.access$getCondition$cp().signal();
        }
    }

    public static void cancelScheduled(CleanupQueue node) {
        // The walk compares each node's next link with the target, so the head itself is never
        // matched.
        for (CleanupQueue current = CleanupQueue.access$getHead$cp(); current != null; current = CleanupQueue.access$getNext$p(current)) {
            if (CleanupQueue.access$getNext$p(current) == node) {
                CleanupQueue.access$setNext$p(current, CleanupQueue.access$getNext$p(node));
                CleanupQueue.access$setNext$p(node, null);
                return;
            }
        }

        throw new IllegalStateException("node was not found in the queue");
    }
}
