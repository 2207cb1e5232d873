/*
 * Reacts to network changes for one Activity as a ConnectivityManager.NetworkCallback, in one of
 * two roles fixed by isErrorPage. On an ordinary screen (isErrorPage false), a lost network opens
 * NoInternetActivity, but only while the app process passes the foregrounded check. On the error
 * page itself (isErrorPage true), a returning network finishes that Activity. isNetworkAvailable
 * checks the active network once, without waiting for callbacks.
 */
package am.ardshin.mobile.modern.util;

import kotlin.jvm.internal.DefaultConstructorMarker;
import am.ardshin.mobile.modern.ui.activity.NoInternetActivity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;


public final class XConnectivityManager extends ConnectivityManager.NetworkCallback {
    private final Activity activity;
    private final boolean isErrorPage;
    public static final XConnectivityManager.Companion Companion = new XConnectivityManager.Companion(null);
    public static final String TAG = "XConnectivityManager";

    // Defaults isErrorPage to false when bit 2 of the mask is set.
    public XConnectivityManager(Activity activity, boolean isErrorPage, int mask, DefaultConstructorMarker marker) {
        // The DefaultConstructorMarker marker is never read. Only the mask decides whether the given isErrorPage is
        // kept.
        this(activity, (mask & 2) != 0 ? false : isErrorPage);
    }

    private final boolean foregrounded() {
        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        // getMyMemoryState fills the passed object for this process, so importance reflects the
        // whole app rather than this one Activity.
        ActivityManager.getMyMemoryState(appProcessInfo);
        return appProcessInfo.importance == 100 || appProcessInfo.importance == 200;
    }

    private final void showNoInternetPage() {
        if (!this.isErrorPage) {
            Activity currentActivity = this.activity;
            // A destroyed Activity can't start another one, so a callback that arrives after the
            // screen is gone does nothing.
            if (currentActivity != null && !currentActivity.isDestroyed()) {
                Intent intent = new Intent(this.activity, NoInternetActivity.class);
                if (this.foregrounded()) {
                    this.activity.startActivity(intent);
                }
            }

        }
    }

    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = null;
        
        if (activity != null) {
            // With a null activity, the manager stays null and the method returns false.
            connectivityManager = (ConnectivityManager) activity.getSystemService("connectivity");
        }
        NetworkInfo localNetworkInfo;
        if (connectivityManager != null) {
            localNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } else {
            localNetworkInfo = null;
        }
        return localNetworkInfo != null && localNetworkInfo.isConnected();
    }

    @Override
    public void onAvailable(Network network) {
        // On an ordinary screen, a returning network changes nothing here; only the error page
        // reacts, by closing itself.
        if (this.isErrorPage) {
            Activity currentActivity = this.activity;
            if (currentActivity != null && !currentActivity.isDestroyed()) {
                this.activity.finish();
            }
        }
        super.onAvailable(network);
    }

    @Override
    public void onLost(Network network) {
        // On the error page, showNoInternetPage returns at once, so a loss seen there never stacks
        // a second NoInternetActivity on top of it.
        this.showNoInternetPage();
        super.onLost(network);
    }

    public XConnectivityManager(Activity activity, boolean isErrorPage) {
        super();
        this.activity = activity;
        this.isErrorPage = isErrorPage;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
