// Stand-in for a decompiler-named SimpleStorage class (com.anggrayudi:storage; its internals are under other names here): facts about a plain file's place on a storage.
package unnamed;

import android.content.Context;

import java.io.File;

public final class FileHelpers {
    private FileHelpers() {
    }

    public static boolean isWritable(File file, Context context) {
        return file.canWrite() && (file.isFile() || file.isDirectory());
    }

    /** The storage id of the file: primary for the primary storage, else the volume name under /storage. */
    public static String storageId(File file, Context context) {
        String path = file.getAbsolutePath();
        if (path.startsWith(StorageHelper.state.externalStoragePath)) {
            return "primary";
        }
        if (path.startsWith("/storage/")) {
            return StringFunctions.substringBeforeChar('/', path.substring("/storage/".length()), path.substring("/storage/".length()));
        }
        return "data";
    }

    /** The file's path within its storage. */
    public static String basePath(File file, Context context) {
        String path = file.getAbsolutePath();
        String root = StorageHelper.state.externalStoragePath;
        if (path.startsWith(root)) {
            return PathFormat.trimSlashes(path.substring(root.length()));
        }
        if (path.startsWith("/storage/")) {
            String rest = path.substring("/storage/".length());
            return PathFormat.trimSlashes(StringFunctions.substringAfterChar('/', rest, ""));
        }
        return PathFormat.trimSlashes(path);
    }
}
