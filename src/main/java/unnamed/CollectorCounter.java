// Injection: supplies the application's singleton component to Hilt's ApplicationComponentManager (Hilt_App passes kind 22).
package unnamed;

import android.content.Context;

import dagger.hilt.android.internal.managers.ComponentSupplier;

public final class CollectorCounter implements ComponentSupplier {
    public final Object owner;
    public final int kind;

    public CollectorCounter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new AppComponentImpl(new AppContextModule((Context) owner));
    }
}
