// Injection: injects an activity's fields as soon as it has a context (each Hilt_ activity registers one, with its own code).
package unnamed;

import am.ardshin.mobile.modern.ui.activity.Hilt_BaseActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextListener implements OnContextAvailableListener {
    public final Object owner;
    public final int code;

    public ContextListener(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void onContextAvailable(Context context) {
        ((Hilt_BaseActivity) owner).inject();
    }
}
