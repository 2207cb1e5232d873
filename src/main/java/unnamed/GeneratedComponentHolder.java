// Injection: the fragment component; one per fragment, it hands the fragment's injected fields their objects.
package unnamed;

import am.ardshin.mobile.modern.app.App_HiltComponents$FragmentC;
import am.ardshin.mobile.modern.util.goal.GoalImageTool;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

/**
 * There is one instance per fragment. It links that fragment to the app component and to its host
 * activity's component.
 */
public final class GeneratedComponentHolder extends App_HiltComponents$FragmentC
        implements dagger.hilt.android.components.FragmentComponent {
    public final AppComponentImpl appComponent;
    /** The component of the activity that hosts the fragment. */
    public final ActivityComponentHolder activityComponentHolder;
    public final Fragment fragment;

    public GeneratedComponentHolder(AppComponentImpl appComponent, ActivityComponentHolder activityComponentHolder, Fragment fragment) {
        this.appComponent = appComponent;
        this.activityComponentHolder = activityComponentHolder;
        this.fragment = fragment;
    }

    /**
     * Each call builds its own view-model component from the app component and the activity's
     * retained component, and then asks that component for a GoalImageTool.
     */
    public GoalImageTool goalImageTool() {
        return new ViewModelComponentBuilderImpl(appComponent, activityComponentHolder.retainedComponent).build().createGoalImageTool();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The factory gets three inputs: the Application, taken from the application module's
        // context and cast; the set of view-model keys from ViewModelEntry; and a new builder over
        // the same retained component.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                (Application) appComponent.applicationModule.context.getApplicationContext(),
                ViewModelEntry.keySet(),
                new ViewModelComponentBuilderImpl(appComponent, activityComponentHolder.retainedComponent));
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // view(View) returns this same builder without keeping the view. build returns a new
        // component that has no members.
        return new ViewWithFragmentComponentBuilder() {
            @Override
            public ViewWithFragmentComponentBuilder view(View view) {
                return this;
            }

            @Override
            public ViewWithFragmentComponent build() {
                return new ViewWithFragmentComponent() {
                };
            }
        };
    }
}
