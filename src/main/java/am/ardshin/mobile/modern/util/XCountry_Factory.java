/*
 * Supplies XCountry through the Provider get() contract. Each call builds a new instance with an empty
 * list from the wrapped provider's value, which must be a Context or the cast fails.
 */
package am.ardshin.mobile.modern.util;

import javax.inject.Provider;
import android.content.Context;


public final class XCountry_Factory implements Provider {
    private final Provider contextProvider;

    private XCountry_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public XCountry get() {
        return newInstance((Context) this.contextProvider.get());
    }

    public static XCountry_Factory create(Provider contextProvider) {
        return new XCountry_Factory(contextProvider);
    }

    public static XCountry newInstance(Context context) {
        return new XCountry(context);
    }
}
