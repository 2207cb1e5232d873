// Injection: the singleton component's module holding the application context.
package unnamed;

import android.content.Context;

public final class AppContextModule {
    public final Context context;

    public AppContextModule(Context context) {
        this.context = context;
    }
}
