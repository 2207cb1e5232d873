// Stand-in for a decompiler-named SimpleStorage class (com.anggrayudi:storage; its internals are under other names here): documents looked up by storage id and path, and access checks.
package unnamed;

import android.content.Context;
import android.content.UriPermission;
import android.net.Uri;

import java.io.File;

public final class StorageHelper {
    public static final StorageState state = new StorageState();

    private StorageHelper() {
    }

    /** The path with repeated slashes collapsed. */
    public static String normalizePath(String path) {
        return path.replaceAll("/+", "/");
    }

    /** A file on the storage when it can be read, else the document of a granted tree. */
    public static DocumentSource findDocument(Context context, String storageId, String basePath, Object documentType) {
        File file = "primary".equals(storageId) ? new File(state.externalStoragePath, basePath) : new File("/storage/" + storageId, basePath);
        if (file.canRead()) {
            return DocumentSource.fromFile(file);
        }
        return findDocumentOnStorage(context, storageId, basePath, documentType);
    }

    /** The document of the storage's tree, if this app holds a grant for it. */
    public static DocumentSource findDocumentOnStorage(Context context, String storageId, String basePath, Object documentType) {
        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/" + Uri.encode(storageId + ":" + basePath));
        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            if (permission.getUri().equals(tree) && permission.isReadPermission()) {
                return DocumentSources.fromTreeUri(context, tree);
            }
        }
        return null;
    }

    public static boolean isExternalStorageUri(Uri uri) {
        return DocumentUris.isStorageDocument(uri);
    }

    /** Whether this app holds a read and write grant on the whole storage. */
    public static boolean hasFullAccess(Context context, String storageId) {
        Uri root = Uri.parse("content://com.android.externalstorage.documents/tree/" + Uri.encode(storageId + ":"));
        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            if (permission.getUri().equals(root) && permission.isReadPermission() && permission.isWritePermission()) {
                return true;
            }
        }
        return false;
    }
}
