/*
 * Keeps its owner through a WeakReference, so holding this object does not stop the owner from
 * being garbage collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakStateHolder extends WeakHolderBase {

    public final WeakReference<StateOwner> ownerRef;

    public WeakStateHolder(final StateOwner owner) {
        ownerRef = new WeakReference<>(owner);
    }
}
