// Stand-in for a decompiler-named SimpleStorage class (com.anggrayudi:storage; its internals are under other names here): the picked files, all readable.
package unnamed;

import java.util.List;

public final class FilesPicked implements MultiPickResult {
    public final List files;

    public FilesPicked(List files) {
        this.files = files;
    }
}
