// Stand-in for a decompiler-named SimpleStorage class (com.anggrayudi:storage; its internals are under other names here): the kind of a storage.
package unnamed;

public enum StorageType {
    EXTERNAL, DATA, SD_CARD, UNKNOWN;

    public static final StorageTypeCompanion Companion = new StorageTypeCompanion();
}
