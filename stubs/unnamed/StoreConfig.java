// Stand-in for a decompiler-named library class: Firebase transport's event-store settings.
package unnamed;

public final class StoreConfig {
    public final int batchSize;

    public StoreConfig(int batchSize) {
        this.batchSize = batchSize;
    }
}
