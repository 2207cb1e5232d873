/*
 * Builds BiometricHelper instances for a dependency-injection graph: get() pulls a Context from
 * one provider, constructs the helper, then sets its preference manager from a second provider.
 */
package am.ardshin.mobile.modern.util;

import javax.inject.Provider;
import android.content.Context;


public final class BiometricHelper_Factory implements Provider {
    private final Provider contextProvider;

    private final Provider preferenceManagerProvider;

    private BiometricHelper_Factory(Provider contextProvider,
                                    Provider preferenceManagerProvider) {
        this.contextProvider = contextProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
    }

    @Override
    public BiometricHelper get() {
        BiometricHelper instance = newInstance((Context) contextProvider.get());
        // Injecting right after construction means the returned helper already has the preference
        // manager that its success callback needs.
        BiometricHelper_MembersInjector.injectPreferenceManager(instance, (PreferenceManager) preferenceManagerProvider.get());
        return instance;
    }

    public static BiometricHelper_Factory create(Provider contextProvider,
                                                 Provider preferenceManagerProvider) {
        return new BiometricHelper_Factory(contextProvider, preferenceManagerProvider);
    }

    /**
     * Constructs without injection, so callers on this path must set the preference manager
     * themselves.
     */
    public static BiometricHelper newInstance(Context context) {
        return new BiometricHelper(context);
    }
}
