/*
 * Supplies XContacts through the Provider get() contract. Each call builds a new instance from whatever
 * the wrapped provider returns, which must be a Context or the cast fails.
 */
package am.ardshin.mobile.modern.util;

import javax.inject.Provider;
import android.content.Context;


public final class XContacts_Factory implements Provider {
    private final Provider contextProvider;

    private XContacts_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public XContacts get() {
        return newInstance((Context) this.contextProvider.get());
    }

    public static XContacts_Factory create(Provider contextProvider) {
        return new XContacts_Factory(contextProvider);
    }

    public static XContacts newInstance(Context context) {
        return new XContacts(context);
    }
}
