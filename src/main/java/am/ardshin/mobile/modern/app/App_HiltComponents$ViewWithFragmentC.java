/*
 * Declares the view-with-fragment component type, an abstract class implementing only
 * FactoryContext.
 */
package am.ardshin.mobile.modern.app;

import unnamed.FactoryContext;

public abstract class App_HiltComponents$ViewWithFragmentC implements FactoryContext{
}
