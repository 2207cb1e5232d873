// Stand-in for a decompiler-named SimpleStorage class (com.anggrayudi:storage; its internals are under other names here): the storage helper (SimpleStorage) of a screen: its request codes, the pending request, the expected storage and the callbacks.
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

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
    /** Gets the picked files (a RequesterCallback); the request code of the last request. */
    public Object listener;
    public int requestCode;
    private ActivityResultLauncher<String[]> picker;

    public StorageSession() {
    }

    /** Storage helper of a screen: registers the system document picker with it. */
    public StorageSession(Fragment fragment) {
        dispatcher = new Dispatcher(fragment);
        picker = fragment.registerForActivityResult(new ActivityResultContracts.OpenMultipleDocuments(), uris -> {
            List<DocumentFile> files = new ArrayList<>();
            for (Uri uri : uris) {
                files.add(DocumentFile.fromSingleUri(((Dispatcher) dispatcher).getContext(), uri));
            }
            if (!files.isEmpty() && listener instanceof RequesterCallback) {
                ((RequesterCallback) listener).onFilesSelected(requestCode, files);
            }
        });
    }

    /** Opens the document picker for the MIME types (any file when none are given). */
    public void requestPermissions(int requestCode, String[] mimeTypes) {
        this.requestCode = requestCode;
        picker.launch(mimeTypes.length == 0 ? new String[] {"*/*"} : mimeTypes);
    }

    /** Storage access for a path and storage type: the document picker needs none, so only the request code is kept. */
    public void reportResult(int requestCode, String initialPath, StorageType expectedType, String expectedBasePath) {
        this.requestCode = requestCode;
        this.location = expectedType;
        this.pendingPath = expectedBasePath;
    }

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
