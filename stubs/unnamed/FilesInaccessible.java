// Stand-in for a decompiler-named SimpleStorage class (com.anggrayudi:storage; its internals are under other names here): the picked files, not all readable (or none picked).
package unnamed;

import java.util.List;

public final class FilesInaccessible implements MultiPickResult {
    public final List files;

    public FilesInaccessible(List files) {
        this.files = files;
    }
}
