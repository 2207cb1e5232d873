/*
 * Sets the preference manager on an existing BiometricHelper from a provider; the static
 * injectPreferenceManager is also what BiometricHelper_Factory calls after construction.
 */
package am.ardshin.mobile.modern.util;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class BiometricHelper_MembersInjector implements MembersInjector {
    private final Provider preferenceManagerProvider;

    private BiometricHelper_MembersInjector(Provider preferenceManagerProvider) {
        this.preferenceManagerProvider = preferenceManagerProvider;
    }

    public void injectMembers(BiometricHelper instance) {
        injectPreferenceManager(instance, (PreferenceManager) preferenceManagerProvider.get());
    }

    @Override
    public void injectMembers(Object instance) {
        // Raw entry point from the interface; an argument that is not a BiometricHelper fails with
        // a ClassCastException.
        injectMembers((BiometricHelper) instance);
    }

    public static MembersInjector create(
            Provider preferenceManagerProvider) {
        return new BiometricHelper_MembersInjector(preferenceManagerProvider);
    }

    /**
     * Writes the package-visible field directly, bypassing setPreferenceManager, and stores null
     * as it is.
     */
    public static void injectPreferenceManager(BiometricHelper instance,
                                               PreferenceManager preferenceManager) {
        instance.preferenceManager = preferenceManager;
    }
}
