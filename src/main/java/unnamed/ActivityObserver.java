// The splash screen's answer handler: code 3 takes the update-check response.
package unnamed;

import am.ardshin.mobile.modern.data.model.update.CheckAppUpdateResponse;
import am.ardshin.mobile.modern.ui.activity.SplashScreenActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityObserver implements Function1<Object, Unit> {
    public final SplashScreenActivity activity;
    public final int code;

    /**
     * The activity is held strongly for as long as this function object is kept.
     */
    public ActivityObserver(SplashScreenActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public Unit invoke(Object value) {
        // Every value is cast to CheckAppUpdateResponse before it reaches the activity's handler.
        // Null passes through as null, and any other type throws ClassCastException.
        return SplashScreenActivity.handleUpdateResponseAction(activity, (CheckAppUpdateResponse) value);
    }
}
