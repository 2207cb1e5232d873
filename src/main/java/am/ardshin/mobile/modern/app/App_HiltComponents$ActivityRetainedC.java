/*
 * Declares the activity-retained component type as an abstract, bodiless class that joins Hilt's
 * activity component builder entry point, ActivityRetainedEntry and GeneratedComponent.
 */
package am.ardshin.mobile.modern.app;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import unnamed.ActivityRetainedEntry;

public abstract class App_HiltComponents$ActivityRetainedC implements ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityRetainedEntry, GeneratedComponent {

}
