// Stand-in for a decompiler-named SimpleStorage class (com.anggrayudi:storage; its internals are under other names here): storage access was granted for a folder that is not the storage's root.
package unnamed;

public final class PermissionDeniedResult extends gy2 {
    public final StorageType location;
    public final String name;

    public PermissionDeniedResult(StorageType location, String name) {
        super(4);
        this.location = location;
        this.name = name;
    }
}
