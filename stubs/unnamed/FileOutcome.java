// Stand-in for a decompiler-named SimpleStorage class (com.anggrayudi:storage; its internals are under other names here): the text of a storage error.
package unnamed;

import android.content.Context;

public final class FileOutcome {
    private FileOutcome() {
    }

    public static String describeError(ErrorDetail detail, Context context) {
        switch (detail) {
            case STORAGE_PERMISSION_DENIED:
                return "storage permission denied";
            case CANNOT_CREATE_FILE:
                return "cannot create file";
            default:
                return "input/output error";
        }
    }
}
