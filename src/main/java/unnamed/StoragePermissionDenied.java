/*
 * Singleton error value that passes code 23 to gy2. It equals any instance of its type, has a
 * fixed hash code and prints its class name.
 */
package unnamed;

public final class StoragePermissionDenied extends gy2 {

    public static final StoragePermissionDenied INSTANCE = new StoragePermissionDenied(23);

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof StoragePermissionDenied) && true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 243041545;
    }

    @Override
    public String toString() {
        return "StoragePermissionDenied";
    }

    public StoragePermissionDenied(int code) {
        super(code);
    }
}
