// Stand-in for a decompiler-named library class: Firebase transport's event-store limits.
package unnamed;

public final class StoreLimits {
    public static final StoreLimits DEFAULT = new StoreLimits(10L * 1024 * 1024, 80 * 1024);

    public final long maxStorageBytes;
    public final int maxBlobBytesPerRow;

    public StoreLimits(long maxStorageBytes, int maxBlobBytesPerRow) {
        this.maxStorageBytes = maxStorageBytes;
        this.maxBlobBytesPerRow = maxBlobBytesPerRow;
    }
}
