// Stand-in for a deferred action under a decompiler's name: run once its owner's lifecycle allows it.
package unnamed;

public interface PendingAction {
    void run();
}
