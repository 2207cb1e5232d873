/*
 * Declares the view-model component type, an abstract class joining ViewModelEntry and
 * GeneratedComponent.
 */
package am.ardshin.mobile.modern.app;

import dagger.hilt.internal.GeneratedComponent;
import unnamed.ViewModelEntry;

public abstract class App_HiltComponents$ViewModelC implements ViewModelEntry, GeneratedComponent {
}
