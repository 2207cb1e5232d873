// Stand-in for a decompiler-named SimpleStorage class (com.anggrayudi:storage; its internals are under other names here): facts read from a document's uri.
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

public final class DocumentUris {
    private DocumentUris() {
    }

    /** The storage id of an external-storage document ("primary", an SD card id), else the documents authority. */
    public static String storageId(Context context, Uri uri) {
        String path = uri.getPath() == null ? "" : uri.getPath();
        if (isStorageDocument(uri)) {
            String afterTree = StringFunctions.substringAfter(path, "/tree/", path);
            String afterDocument = StringFunctions.substringAfter(afterTree, "/document/", afterTree);
            return StringFunctions.substringBeforeChar(':', afterDocument, "");
        }
        return uri.getAuthority() == null ? "" : uri.getAuthority();
    }

    public static boolean isStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    /** Whether the uri is a whole storage, e.g. .../tree/primary%3A. */
    public static boolean isTreeRoot(Uri uri) {
        String path = uri.getPath();
        return path != null && path.startsWith("/tree/") && path.endsWith(":") && path.indexOf('/', "/tree/".length()) < 0;
    }
}
