/*
 * Hands out a RequestManager for a Context. On the main thread, a FragmentActivity gets a manager
 * tied to its lifecycle and fragment manager, and a ContextWrapper is unwrapped to its base
 * context and tried again. Every other case, including background threads and Application
 * contexts, shares one application-wide manager that is built lazily. The connectivity monitor
 * factory is picked once per instance from the hardware bitmap flags.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

public final class RequestManagerRetriever implements Handler.Callback {
    public static final SettingsContext defaultFactory = new SettingsContext();
    /**
     * Volatile so that the double-checked creation in get publishes a fully built manager to other
     * threads.
     */
    public volatile RequestManager requestManager;
    public final PdfEntryMap fragmentRequestManagerFactory = new PdfEntryMap(defaultFactory);
    public final FrameWaiter connectivityMonitorFactory = HardwareConfigState.HARDWARE_BITMAPS_SUPPORTED && HardwareConfigState.HARDWARE_CONFIG_ALLOWED ? new ActivityDrawListener() : new SettingsContext();

    public RequestManagerRetriever() {
    }

    /**
     * Follows the ContextWrapper chain through base contexts until an Activity turns up, and
     * returns null when the chain ends without one.
     */
    public static Activity getActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public final RequestManager get(Context context) {
        if (context == null) {
            Helper.throwIllegalArgumentText("You cannot start a load on a null Context");
            return null;
        }
        if (Looper.myLooper() == Looper.getMainLooper() && !(context instanceof Application)) {
            if (context instanceof FragmentActivity) {
                return getFromFragmentActivity((FragmentActivity) context);
            }
            // Recurses only while the base context has an application context, and otherwise falls
            // through to the shared manager.
            if ((context instanceof ContextWrapper) && ((ContextWrapper) context).getBaseContext().getApplicationContext() != null) {
                return get(((ContextWrapper) context).getBaseContext());
            }
        }
        // Double-checked locking: the unsynchronized check skips the lock once the manager exists,
        // and the inner check stops two threads from both creating it.
        if (this.requestManager == null) {
            synchronized (this) {
                if (this.requestManager == null) {
                    Glide glide = Glide.get(context.getApplicationContext());
                    MiscCodecs miscCodecs = new MiscCodecs(8);
                    this.requestManager = new RequestManager(glide, miscCodecs, new ProfileInstallerHelper(17), context.getApplicationContext());
                }
            }
        }
        return this.requestManager;
    }

    public final RequestManager getFromFragmentActivity(FragmentActivity fragmentActivity) {
        // Off the main thread the activity's lifecycle is not used, and the application-wide
        // manager is returned instead.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return get(fragmentActivity.getApplicationContext());
        }
        if (!fragmentActivity.isDestroyed()) {
            this.connectivityMonitorFactory.registerSelf(fragmentActivity);
            Activity activity = getActivity(fragmentActivity);
            // The last argument is true unless the activity is finishing: a live activity passes
            // true, one inside finish() passes false.
            return this.fragmentRequestManagerFactory.getOrCreateRequestManager(fragmentActivity, Glide.get(fragmentActivity.getApplicationContext()), fragmentActivity.getLifecycle(), fragmentActivity.getSupportFragmentManager(), activity == null || !activity.isFinishing());
        }
        Helper.throwIllegalArgumentText("You cannot start a load for a destroyed activity");
        return null;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        // Returning false tells the Handler that no message is consumed here.
        return false;
    }
}
