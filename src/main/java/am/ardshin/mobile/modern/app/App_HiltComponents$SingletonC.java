/*
 * Declares the singleton component type as a bodiless class joining three AppSingleton interfaces
 * and FactoryContext.
 */
package am.ardshin.mobile.modern.app;

import unnamed.AppSingletonComponent;
import unnamed.AppSingletonEntry;
import unnamed.AppSingletonExtra;
import unnamed.FactoryContext;

public abstract class App_HiltComponents$SingletonC implements AppSingletonComponent, AppSingletonEntry, AppSingletonExtra, FactoryContext {
}
