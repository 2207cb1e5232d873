/*
 * Declares the activity-retained component type as an abstract, bodiless class that joins Hilt's
 * activity component builder entry point, ActivityRetainedEntry and FactoryContext.
 */
package am.ardshin.mobile.modern.app;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import unnamed.ActivityRetainedEntry;
import unnamed.FactoryContext;

public abstract class App_HiltComponents$ActivityRetainedC implements ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityRetainedEntry, FactoryContext {

}
