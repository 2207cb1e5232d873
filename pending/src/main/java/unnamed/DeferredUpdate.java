/*
 * Sets value as a frame on the owner's layer at index, and does so only once owner has a
 * composition.
 */
package unnamed;

/**
 * A small wrapper around a deferred update. It queues itself again while the owner has no
 * composition.
 */
public final class DeferredUpdate implements DelayedTask {

  public final ShapeSource owner;
  public final int index;
  public final int value;

  public DeferredUpdate(ShapeSource owner, int index, int value) {
    this.owner = owner;
    this.index = index;
    this.value = value;
  }

  @Override public final void run() {
    if (owner.composition == null) {
      // A new copy with the same owner, index and value goes onto pendingUpdates, and nothing is
      // set on the layer in this run.
      owner.pendingUpdates.add(new DeferredUpdate(owner, index, value));
      return;
    }
    // Offset to just below value + 1.
    owner.layer.setFrame(index, ((float)value) + 0.99f);
  }
}
