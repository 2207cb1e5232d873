// Stand-in for a decompiler-named SimpleStorage class (com.anggrayudi:storage; its internals are under other names here): why a storage request failed.
package unnamed;

public enum ErrorDetail {
    STORAGE_PERMISSION_DENIED, CANNOT_CREATE_FILE, UNKNOWN_IO_ERROR
}
