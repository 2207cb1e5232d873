// Stand-in for a decompiler-named SimpleStorage class (com.anggrayudi:storage; its internals are under other names here): no folder was picked.
package unnamed;

public final class FolderNotPicked extends FolderPickResult {
    public static final FolderNotPicked INSTANCE = new FolderNotPicked();
}
