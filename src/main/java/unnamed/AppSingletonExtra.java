// Injection: the singleton component's entry point for services (the app's one service, FCMListenerService, injects nothing).
package unnamed;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

/**
 * The component built here has no bindings, so any service that asks it for an injector gets
 * nothing to inject.
 */
public interface AppSingletonExtra extends ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    @Override
    default ServiceComponentBuilder serviceComponentBuilder() {
        // service ignores the service it is given and returns this same builder, so calls can be
        // chained before build.
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(Service service) {
                return this;
            }

            @Override
            public ServiceComponent build() {
                // Each build call makes a new, empty ServiceComponent; repeated builds never share
                // one instance.
                return new ServiceComponent() {
                };
            }
        };
    }
}
