// Stand-in for a decompiler-named class that the shrinker merged from several library classes: a pair (first, second),
// the card scanner's recognition listener of a fragment, Firebase Messaging's pending token requests and Remote Config's rollout mapper.
package unnamed;

import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.LinkedHashSet;

public class TokenCache {
    public Object first;
    public Object second;
    public Object fragment;
    public final Object pendingRequests = new PendingRequestMap();

    public TokenCache(Object fragment) {
        this.fragment = fragment;
        this.second = fragment;
    }

    public TokenCache(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /** The card scanner failed: the error goes to the log. */
    public void onError(Object error) {
        Log.e("ScanCard", "Recognition failed", error instanceof Throwable ? (Throwable) error : null);
    }

    /** The rollout assignments of a fetched configuration (none without the Remote Config backend). */
    public RolloutSnapshot toSnapshot(ConfigResult result) throws FirebaseRemoteConfigException {
        return new RolloutSnapshot(new LinkedHashSet<>());
    }
}
