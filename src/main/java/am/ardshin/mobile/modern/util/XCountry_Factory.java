/*
 * Supplies XCountry through the ou3 get() contract. Each call builds a new instance with an empty
 * list from the wrapped provider's value, which must be a Context or the cast fails.
 */
package am.ardshin.mobile.modern.util;

import android.content.Context;

import unnamed.ou3;

public final class XCountry_Factory implements ou3 {
    private final ou3 contextProvider;

    private XCountry_Factory(ou3 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public XCountry get() {
        return newInstance((Context) this.contextProvider.get());
    }

    public static XCountry_Factory create(ou3 contextProvider) {
        return new XCountry_Factory(contextProvider);
    }

    public static XCountry newInstance(Context context) {
        return new XCountry(context);
    }
}
