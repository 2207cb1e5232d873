// Stand-in for a decompiler-named SimpleStorage class (com.anggrayudi:storage; its internals are under other names here): the storage helper (SimpleStorage) of a screen: its request codes, the pending request, the expected storage and the callbacks.
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class StorageSession {
    public Object dispatcher;
    public Object location = StorageType.UNKNOWN;
    public Object pendingPath;
    public int permissionRequestCode = 1;
    public int fileRequestCode = 2;
    public int multipleRequestCode = 3;
    public int singleRequestCode = 4;
    public Object sentinel;
    public Object tokenCache;
    public boolean permanentlyDenied;

    /** Forgets the expected storage and path of the request that has just been answered. */
    public void clearPending() {
        location = StorageType.UNKNOWN;
        pendingPath = null;
    }

    public static void markPermanentlyDenied(StorageSession session) {
        session.permanentlyDenied = true;
    }

    /** Asks the system for the runtime permissions through the session's screen. */
    public static void requestPermissions(StorageSession session, String... permissions) {
        Object host = ((Dispatcher) session.dispatcher).host;
        if (host instanceof Fragment) {
            ((Fragment) host).requestPermissions(permissions, session.permissionRequestCode);
        } else if (host instanceof FragmentActivity) {
            ((FragmentActivity) host).requestPermissions(permissions, session.permissionRequestCode);
        }
    }
}
