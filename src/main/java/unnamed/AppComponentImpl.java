/*
 * Application singleton component that holds the app context module and a reference to itself.
 */
package unnamed;

import am.ardshin.mobile.modern.app.App_HiltComponents$SingletonC;

public final class AppComponentImpl extends App_HiltComponents$SingletonC {
    public final AppContextModule contextModule;
    public final AppComponentImpl self;

    public AppComponentImpl(AppContextModule contextModule) {
        this.self = this;
        this.contextModule = contextModule;
    }
}
