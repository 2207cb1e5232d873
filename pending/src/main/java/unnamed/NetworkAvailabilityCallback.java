/*
 * Relays network availability changes in one of two ways chosen by mode. Mode 0 calls the target
 * listener directly on the callback's thread, passing the network and a connected flag. Any other
 * mode posts a NetworkStateTask, carrying this callback and the flag but not the network, to the
 * main-thread handler. The target must be an UpdateListener when the mode is 0.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    public final int mode;
    public final Object target;

    public NetworkAvailabilityCallback(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onAvailable(Network network) {
        switch (this.mode) {
            case 0:
                ((UpdateListener) this.target).onNetworkChanged(network, true);
                return;
            default:
                MainThread.handler().post(new NetworkStateTask(this, true));
                return;
        }
    }

    @Override
    public final void onLost(Network network) {
        switch (this.mode) {
            case 0:
                ((UpdateListener) this.target).onNetworkChanged(network, false);
                return;
            default:
                MainThread.handler().post(new NetworkStateTask(this, false));
                return;
        }
    }
}
