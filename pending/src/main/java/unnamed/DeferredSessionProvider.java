/*
 * Wraps a SessionHub and forwards session queries to the object held in current. While current is
 * null, currentProvider returns the shared EMPTY helper, and hasPending and isPending return
 * false. Opening a native session is never done at once. It is queued on the hub through
 * whenAvailable.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredSessionProvider {
    public static final ProfileInstallerHelper EMPTY = new ProfileInstallerHelper(12);
    /**
     * Starts empty. The three query methods read it on every call without locking, so a later set
     * takes effect on their next call.
     */
    public final AtomicReference current = new AtomicReference(null);
    public final SessionHub provider;

    public DeferredSessionProvider(SessionHub sessionHub) {
        this.provider = sessionHub;
        // Registers this instance with the hub at construction time, so that registration is in
        // place before any query runs.
        sessionHub.whenAvailable(new BackPressedListener(this, 5));
    }

    public final ProfileInstallerHelper currentProvider() {
        DeferredSessionProvider delegate = (DeferredSessionProvider) this.current.get();
        return delegate == null ? EMPTY : delegate.currentProvider();
    }

    public final boolean hasPending() {
        DeferredSessionProvider delegate = (DeferredSessionProvider) this.current.get();
        return delegate != null && delegate.hasPending();
    }

    public final boolean isPending() {
        DeferredSessionProvider delegate = (DeferredSessionProvider) this.current.get();
        return delegate != null && delegate.isPending();
    }

    public final void deferOpenSession(String sessionId, long startedAt, SessionOptions sessionOptions) {
        String message = ExceptionFactory.concat("Deferring native open session: ", sessionId);
        // Level 2 is Log.VERBOSE, so the message is only built into a log line when verbose
        // logging is enabled for the FirebaseCrashlytics tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // The session id, start time and options are captured now. They are used only when the hub
        // calls the opener back.
        NativeSessionOpener opener = new NativeSessionOpener(sessionId, startedAt, sessionOptions);
        this.provider.whenAvailable(opener);
    }
}
