// Stand-in for a lifecycle observer under a decompiler's name: runs its pending action when the owner starts, and leaves the owner when it is destroyed.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class LifecycleCallback implements LifecycleEventObserver {
    public final int kind;
    public final PendingAction action;
    public final LifecycleOwner owner;

    public LifecycleCallback(int kind, PendingAction action, LifecycleOwner owner) {
        this.kind = kind;
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            source.getLifecycle().removeObserver(this);
            action.run();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
        }
    }
}
