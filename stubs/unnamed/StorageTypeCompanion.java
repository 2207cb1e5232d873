// Stand-in for a decompiler-named SimpleStorage class (com.anggrayudi:storage; its internals are under other names here): the storage kind of a storage id.
package unnamed;

public final class StorageTypeCompanion {
    public static StorageType fromStorageId(String storageId) {
        if ("primary".equals(storageId)) {
            return StorageType.EXTERNAL;
        }
        if ("data".equals(storageId)) {
            return StorageType.DATA;
        }
        return storageId != null && storageId.matches("[A-Z0-9]{4}-[A-Z0-9]{4}") ? StorageType.SD_CARD : StorageType.UNKNOWN;
    }
}
