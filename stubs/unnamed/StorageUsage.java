// Stand-in for a decompiler-named library class: the event store's current and maximum size, for the metrics report.
package unnamed;

public final class StorageUsage {
    public final long currentBytes;
    public final long maxBytes;

    public StorageUsage(long currentBytes, long maxBytes) {
        this.currentBytes = currentBytes;
        this.maxBytes = maxBytes;
    }
}
