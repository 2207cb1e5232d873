/*
 * Adapts a java.io.File to the DocumentSource contract by forwarding each query straight to the
 * wrapped file; file must be set before any method runs, or a NullPointerException follows.
 */
package unnamed;

import android.net.Uri;

import java.io.File;

public final class FileEntry extends DocumentSource {
    public File file;

    @Override
    public boolean canRead() {
        return file.canRead();
    }

    @Override
    public boolean canWrite() {
        return file.canWrite();
    }

    @Override
    public Uri getUri() {
        return Uri.fromFile(file);
    }

    @Override
    public String getName() {
        return file.getName();
    }

    @Override
    public boolean isDirectory() {
        return file.isDirectory();
    }

    @Override
    public boolean isFile() {
        return file.isFile();
    }
}
