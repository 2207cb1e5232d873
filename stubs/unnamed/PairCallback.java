// Stand-in for a decompiler-named SimpleStorage class (com.anggrayudi:storage; its internals are under other names here): told the request code and the files of a multiple-file pick.
package unnamed;

import java.util.List;

public interface PairCallback {
    void invoke(int requestCode, List files);
}
