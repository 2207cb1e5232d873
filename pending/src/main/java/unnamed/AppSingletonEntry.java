// Injection: the singleton component's entry point that builds an activity-retained component (one per activity's view-model store).
package unnamed;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

public interface AppSingletonEntry extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    @Override
    default ActivityRetainedComponentBuilder retainedComponentBuilder() {
        AppComponentImpl singleton = (AppComponentImpl) this;
        return () -> new ActivityRetainedComponentImpl(singleton);
    }
}
