/*
 * Application singleton component that holds the app context module and a reference to itself.
 */
package unnamed;

import am.ardshin.mobile.modern.app.App_HiltComponents$SingletonC;
import am.ardshin.mobile.modern.util.PreferenceManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AppComponentImpl extends App_HiltComponents$SingletonC {
    public final AppContextModule applicationModule;
    public final AppComponentImpl self;
    /** The singletons XMessage, XCountry and XContacts, each made once by its ViewModelFactory (kind 0). */
    public final Provider xMessageProvider;
    public final Provider xCountryProvider;
    public final Provider xContactsProvider;

    public AppComponentImpl(AppContextModule contextModule) {
        this.self = this;
        this.applicationModule = contextModule;
        this.xMessageProvider = DoubleCheck.provider(new ViewModelFactory(this, 0, 0));
        this.xCountryProvider = DoubleCheck.provider(new ViewModelFactory(this, 1, 0));
        this.xContactsProvider = DoubleCheck.provider(new ViewModelFactory(this, 2, 0));
    }

    public PreferenceManager preferenceManager() {
        return new PreferenceManager(applicationModule.context);
    }
}
