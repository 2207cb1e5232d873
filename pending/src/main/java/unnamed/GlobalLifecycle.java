/*
 * Lifecycle that always reports d43.RESUMED: adding an observer drives it at once through
 * onCreate, onStart and onResume with one shared static owner, and removing one does nothing.
 */
package unnamed;

public final class GlobalLifecycle extends f43 {

    public static final GlobalLifecycle INSTANCE = new GlobalLifecycle();
    
    public static final co2 owner = new co2();

    @Override
    public final d43 b() {
        return d43.RESUMED;
    }

    @Override
    public final void a(m43 observer) {
        // Only DefaultLifecycleObserver instances are accepted; any other observer gets an
        // IllegalArgumentException naming it.
        boolean impl = observer instanceof DefaultLifecycleObserver;
        
        if (impl) {
            DefaultLifecycleObserver defaultObserver = (DefaultLifecycleObserver) observer;
            defaultObserver.onCreate(owner);
            defaultObserver.onStart(owner);
            defaultObserver.onResume(owner);
        } else {
            throw new IllegalArgumentException(observer 
                    + " must implement "
                    + "androidx.lifecycle.DefaultLifecycleObserver.");
        }
    }

    @Override
    public final void c(m43 observer) {
        // Nothing to do.
    }

    @Override
    public final String toString() {
        // Returns a fixed name, the same for every call.
        return "coil.request.GlobalLifecycle";
    }
}
