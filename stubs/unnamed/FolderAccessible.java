// Stand-in for a decompiler-named SimpleStorage class (com.anggrayudi:storage; its internals are under other names here): the picked folder can be read and written.
package unnamed;

public final class FolderAccessible extends FolderPickResult {
    public final UriDocumentSource folder;

    public FolderAccessible(UriDocumentSource folder) {
        this.folder = folder;
    }
}
