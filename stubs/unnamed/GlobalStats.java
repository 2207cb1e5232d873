// Stand-in for a decompiler-named library class: the global part of Firebase transport's metrics report.
package unnamed;

public final class GlobalStats {
    public final StorageUsage storageUsage;

    public GlobalStats(StorageUsage storageUsage) {
        this.storageUsage = storageUsage;
    }
}
