/*
 * Declares the singleton component type as a bodiless class joining three AppSingleton interfaces
 * and GeneratedComponent.
 */
package am.ardshin.mobile.modern.app;

import dagger.hilt.internal.GeneratedComponent;
import unnamed.AppSingletonComponent;
import unnamed.AppSingletonEntry;
import unnamed.AppSingletonExtra;

public abstract class App_HiltComponents$SingletonC implements AppSingletonComponent, AppSingletonEntry, AppSingletonExtra, GeneratedComponent {
}
