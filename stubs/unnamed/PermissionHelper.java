// Stand-in for a decompiler-named SimpleStorage class (com.anggrayudi:storage; its internals are under other names here): keeps a picked tree's read and write grant.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static boolean takePermission(Context context, Uri uri) {
        try {
            context.getContentResolver().takePersistableUriPermission(uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }
}
