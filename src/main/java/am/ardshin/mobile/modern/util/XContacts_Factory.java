/*
 * Supplies XContacts through the ou3 get() contract. Each call builds a new instance from whatever
 * the wrapped provider returns, which must be a Context or the cast fails.
 */
package am.ardshin.mobile.modern.util;

import android.content.Context;

import unnamed.ou3;

public final class XContacts_Factory implements ou3 {
    private final ou3 contextProvider;

    private XContacts_Factory(ou3 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public XContacts get() {
        return newInstance((Context) this.contextProvider.get());
    }

    public static XContacts_Factory create(ou3 contextProvider) {
        return new XContacts_Factory(contextProvider);
    }

    public static XContacts newInstance(Context context) {
        return new XContacts(context);
    }
}
