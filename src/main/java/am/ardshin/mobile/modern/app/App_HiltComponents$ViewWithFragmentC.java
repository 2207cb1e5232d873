/*
 * Declares the view-with-fragment component type, an abstract class implementing only
 * GeneratedComponent.
 */
package am.ardshin.mobile.modern.app;

import dagger.hilt.internal.GeneratedComponent;


public abstract class App_HiltComponents$ViewWithFragmentC implements GeneratedComponent{
}
