/*
 * Runnable that copies the future's result into its owner and completes the owner, but only while
 * the owner still holds this setter as its value.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureSetter implements Runnable {

  public final AtomicNode owner;
  public final ListenableFuture future;

  public FutureSetter(AtomicNode owner, ListenableFuture future) {
    this.owner = owner;
    this.future = future;
  }

  @Override
  public final void run() {
    if (owner.value != this) {
      return;
    }
    Object valueToSet = AtomicNode.getFutureValue(future);
    // Only the thread whose swap wins goes on to call complete.
    if (AtomicNode.ATOMIC_HELPER.casValue(owner, this, valueToSet)) {
      AtomicNode.complete(owner);
    }
  }
}
