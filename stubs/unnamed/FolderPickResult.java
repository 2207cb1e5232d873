// Stand-in for a decompiler-named SimpleStorage class (com.anggrayudi:storage; its internals are under other names here): the result of a folder pick, and folder helpers.
package unnamed;

import android.content.Context;

import java.io.File;

public abstract class FolderPickResult {
    public static boolean isDownloadsDocument(UriDocumentSource source) {
        return "com.android.providers.downloads.documents".equals(source.uri.getAuthority());
    }

    public static boolean canModify(DocumentSource source, Context context) {
        return source.canRead() && source.canWrite();
    }

    /** The document at the relative path under a folder (plain files only), or null; writable when asked. */
    public static DocumentSource child(DocumentSource parent, Context context, String path, boolean requireWritable) {
        if (!(parent instanceof FileEntry)) {
            return path.isEmpty() ? parent : null;
        }
        File file = path.isEmpty() ? ((FileEntry) parent).file : new File(((FileEntry) parent).file, PathFormat.trimSlashes(path));
        if (!file.exists() || requireWritable && !file.canWrite()) {
            return null;
        }
        return DocumentSource.fromFile(file);
    }
}
