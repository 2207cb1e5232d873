// Stand-in for a decompiler-named SimpleStorage class (com.anggrayudi:storage; its internals are under other names here): a document, a plain file or a documents-provider entry.
package unnamed;

import android.net.Uri;

import java.io.File;

public abstract class DocumentSource {
    public abstract boolean canRead();

    public abstract boolean canWrite();

    public abstract Uri getUri();

    public abstract String getName();

    public abstract boolean isDirectory();

    public abstract boolean isFile();

    public static DocumentSource fromFile(File file) {
        FileEntry entry = new FileEntry();
        entry.file = file;
        return entry;
    }
}
