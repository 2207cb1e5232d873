/*
 * Declares the view-model component type, an abstract class joining ViewModelEntry and
 * FactoryContext.
 */
package am.ardshin.mobile.modern.app;

import unnamed.FactoryContext;
import unnamed.ViewModelEntry;

public abstract class App_HiltComponents$ViewModelC implements ViewModelEntry, FactoryContext {
}
