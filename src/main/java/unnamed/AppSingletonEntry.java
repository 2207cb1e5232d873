// Injection: the singleton component's entry points: the builder of an activity-retained component (one per activity's view-model store), and Hilt's fragment getContext flag (no binding: the empty set).
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

import java.util.Collections;
import java.util.Set;

public interface AppSingletonEntry extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    @Override
    default ActivityRetainedComponentBuilder retainedComponentBuilder() {
        AppComponentImpl singleton = (AppComponentImpl) this;
        return () -> new ActivityRetainedComponentImpl(singleton);
    }

    @Override
    default Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
