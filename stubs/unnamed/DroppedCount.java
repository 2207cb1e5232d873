// Stand-in for a decompiler-named library class: Firebase transport's count of events dropped for one reason.
package unnamed;

public final class DroppedCount {
    public final long count;
    public final DropReason reason;

    public DroppedCount(long count, DropReason reason) {
        this.count = count;
        this.reason = reason;
    }
}
