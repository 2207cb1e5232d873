// Stand-in for a decompiler-named SimpleStorage class (com.anggrayudi:storage; its internals are under other names here): the picked folder needs storage access first.
package unnamed;

public final class FolderNeedsAccess extends FolderPickResult {
    public final UriDocumentSource folder;
    public final StorageType storageType;
    public final String storageId;

    public FolderNeedsAccess(UriDocumentSource folder, StorageType storageType, String storageId) {
        this.folder = folder;
        this.storageType = storageType;
        this.storageId = storageId;
    }
}
