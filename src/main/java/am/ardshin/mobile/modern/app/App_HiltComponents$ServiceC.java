/*
 * Declares the service-level component type as an abstract class implementing only GeneratedComponent.
 */
package am.ardshin.mobile.modern.app;

import dagger.hilt.internal.GeneratedComponent;


public abstract class App_HiltComponents$ServiceC implements GeneratedComponent{
}
