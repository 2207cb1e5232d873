/*
 * Defers handing a crash report to an ItemDispatcher until the runnable is run on some thread.
 * Both values of kind lead to the same dispatch call, so kind does not change the outcome.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {

    public final CrashReport item;

    public final ItemDispatcher owner;

    public final int kind;

    public DispatchRunnable(ItemDispatcher itemDispatcher, CrashReport crashReport, int i) {
        this.kind = i;
        this.owner = itemDispatcher;
        this.item = crashReport;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                this.owner.dispatch(this.item);
                return;
            default:
                this.owner.dispatch(this.item);
                return;
        }
    }
}
