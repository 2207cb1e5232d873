// The context every activity gets in attachBaseContext, around the locale wrapper; its inflater inflates the app's layouts as they are.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public final class InflaterContextWrapper extends ContextWrapper {
    public InflaterContextWrapper(Context base) {
        super(base);
    }
}
