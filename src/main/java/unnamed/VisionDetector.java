/*
 * Base class for detectors that share a task queue and an executor. Construction raises the
 * queue's counter and submits an initial task tied to a cancellation token. close() cancels that
 * token and queues a release task on the same executor. An atomic flag makes close() act only
 * once.
 */
package unnamed;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base class for all vision detectors.
 */
public abstract class VisionDetector implements Closeable, LifecycleObserver {

  public static final GmsLogger LOGGER = new GmsLogger("MobileVisionBase", "");

  public final ModelResource taskQueue;
  public final AtomicBoolean closed = new AtomicBoolean(false);
  public final CancellationTokenSource cancellationSource;
  public final Executor executor;

  /**
   * Detector type base constructor.
   *
   * @param taskQueue task queue.
   * @param executor the executor to use for running vision APIs
   */
  public VisionDetector(ModelResource taskQueue, Executor executor) {
    this.taskQueue = taskQueue;
    cancellationSource = new CancellationTokenSource();
    this.executor = executor;
    // The counter must be raised before any close(), because close() checks that it is still
    // positive before queuing the release.
    taskQueue.b.incrementAndGet();
    taskQueue.a(executor, ra5.a, cancellationSource.getToken())
        .addOnFailureListener(x73.t);
  }

  /**
   * Closes the detector.
   */
  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public synchronized void close() {
    // getAndSet makes every close() after the first return at once, so cancellation and the
    // release task happen at most once.
    if (closed.getAndSet(true)) {
      return;
    }
    // This signals the token that was handed to the constructor's submitted task; it happens
    // before the release task is queued.
    cancellationSource.cancel();
    Preconditions.checkState(taskQueue.b.get() > 0);
    TaskCompletionSource source = new TaskCompletionSource<>();
    // Queues the release task on the detector's executor
    ul2 releaseTask = new ul2(20, taskQueue, source);
    taskQueue.a.q(releaseTask, executor);
    source.getTask();
  }
}
