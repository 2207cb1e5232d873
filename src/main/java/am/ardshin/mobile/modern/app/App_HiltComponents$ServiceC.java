/*
 * Declares the service-level component type as an abstract class implementing only FactoryContext.
 */
package am.ardshin.mobile.modern.app;

import unnamed.FactoryContext;

public abstract class App_HiltComponents$ServiceC implements FactoryContext{
}
