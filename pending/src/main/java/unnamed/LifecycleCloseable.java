/*
 * Closeable lifecycle element whose close() is annotated to run on the ON_DESTROY lifecycle event.
 */
package unnamed;

import com.google.android.gms.common.api.OptionalModuleApi;

import java.io.Closeable;

public interface LifecycleCloseable
        extends LifecycleElement, OptionalModuleApi, Closeable {

    @Override
    @OnLifecycle(LifecycleEvent.ON_DESTROY)
    void close();


}
