// Stand-in for a decompiler-named SimpleStorage class (com.anggrayudi:storage; its internals are under other names here): the storage helper's shared state (the primary storage's path).
package unnamed;

import android.os.Environment;

public final class StorageState {
    public final String externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
}
