// Stand-in for a decompiler-named library class: DataStore's registry of the files that an open store uses, with its lock.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FileRegistry {
    public static final Object lock = new Object();
    public static final Set<String> paths = new LinkedHashSet<>();

    private FileRegistry() {
    }
}
