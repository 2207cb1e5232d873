// The splash screen's view-model lookups, by code: 0 the factory, 1 the store, 2 the creation extras.
package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityProducer implements Function0<Object> {
    public final ComponentActivity activity;
    public final int code;

    public ActivityProducer(ComponentActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public Object invoke() {
        switch (code) {
            case 0: return activity.getDefaultViewModelProviderFactory();
            case 1: return activity.getViewModelStore();
            default: return activity.getDefaultViewModelCreationExtras();
        }
    }
}
