// Injection: the activity component; one per activity, it hands the activity's injected fields their objects and builds its fragments' components.
package unnamed;

import am.ardshin.mobile.modern.app.App_HiltComponents$ActivityC;
import am.ardshin.mobile.modern.util.BiometricHelper;
import am.ardshin.mobile.modern.util.PreferenceManager;
import am.ardshin.mobile.modern.util.XDeviceSecurityCheck;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import javax.inject.Provider;

/**
 * Built once per activity with the app and retained components it draws from; singleton objects
 * come from appComponent, while helpers tied to the activity are made here.
 */
public final class ActivityComponentHolder extends App_HiltComponents$ActivityC
        implements dagger.hilt.android.components.ActivityComponent {
    public final AppComponentImpl appComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    public final Activity activity;
    /** The singletons' providers, handed on from the singleton component. */
    public final Provider xMessageProvider;
    public final Provider xCountryProvider;
    public final Provider xContactsProvider;

    /**
     * The three providers are taken from appComponent at construction, so they are the same
     * provider objects the app component holds.
     */
    public ActivityComponentHolder(AppComponentImpl appComponent, ActivityRetainedComponentImpl retainedComponent, Activity activity) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
        this.xMessageProvider = appComponent.xMessageProvider;
        this.xCountryProvider = appComponent.xCountryProvider;
        this.xContactsProvider = appComponent.xContactsProvider;
    }

    public PreferenceManager preferenceManager() {
        return appComponent.preferenceManager();
    }

    /**
     * Each call builds a new XDeviceSecurityCheck from the application's context, not from the
     * activity.
     */
    public XDeviceSecurityCheck securityTools() {
        return new XDeviceSecurityCheck(appComponent.applicationModule.context);
    }

    /**
     * Each call builds a new BiometricHelper around this activity, so two calls give two helpers.
     */
    public BiometricHelper biometricHelper() {
        return new BiometricHelper(activity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Built anew on each call from the Application (the cast throws if the application context
        // is not one), the keys ViewModelEntry lists and a ViewModel component builder that gets
        // the app and retained components but not this activity.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                (Application) appComponent.applicationModule.context.getApplicationContext(),
                ViewModelEntry.keySet(),
                new ViewModelComponentBuilderImpl(appComponent, retainedComponent));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Returns a new builder each time; build() uses whatever fragment() stored, so fragment()
        // must come first or the component is made with a null fragment.
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = fragment;
                return this;
            }

            @Override
            public FragmentComponent build() {
                // Every build() makes a separate component for the one fragment, sharing this
                // activity component and appComponent.
                return new GeneratedComponentHolder(appComponent, ActivityComponentHolder.this, fragment);
            }
        };
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        // The view is ignored and build() returns an empty ViewComponent, so nothing is provided
        // to views through this path.
        return new ViewComponentBuilder() {
            @Override
            public ViewComponentBuilder view(View view) {
                return this;
            }

            @Override
            public ViewComponent build() {
                return new ViewComponent() {
                };
            }
        };
    }
}
