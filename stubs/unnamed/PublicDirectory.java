// Stand-in for a decompiler-named SimpleStorage class (com.anggrayudi:storage; its internals are under other names here): the public directories of the primary storage.
package unnamed;

import android.os.Environment;

public enum PublicDirectory {
    DOWNLOADS(Environment.DIRECTORY_DOWNLOADS),
    DOCUMENTS(Environment.DIRECTORY_DOCUMENTS),
    PICTURES(Environment.DIRECTORY_PICTURES);

    public final String folderName;

    PublicDirectory(String folderName) {
        this.folderName = folderName;
    }
}
