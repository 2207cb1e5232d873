// Injection: the activity-retained component; builds one activity component per activity instance.
package unnamed;

import am.ardshin.mobile.modern.app.App_HiltComponents$ActivityRetainedC;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl extends App_HiltComponents$ActivityRetainedC implements ActivityRetainedComponent {
    /**
     * The application-wide component, handed on unchanged to every activity component this one
     * builds.
     */
    public final AppComponentImpl appComponent;
    /** Hilt's own lifecycle object: its manager casts it back to dispatch onCleared. */
    private final ActivityRetainedLifecycle lifecycle =
            (ActivityRetainedLifecycle) ((Provider<?>) ActivityRetainedComponentManager_Lifecycle_Factory.create()).get();

    public ActivityRetainedComponentImpl(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder. Its activity stays null unless activity() is called
        // before build(), and build() passes it on without a check.
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                // Each build() makes a new holder. appComponent and this retained component are
                // shared by all of them, so state kept in either outlives any one activity
                // component.
                return new ActivityComponentHolder(appComponent, ActivityRetainedComponentImpl.this, activity);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Returns the same lifecycle object on every call; it is made once, when this component is
        // constructed.
        return lifecycle;
    }
}
