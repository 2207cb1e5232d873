// Stand-in for a decompiler-named library class: DataStore's Java storage (b = the editing flag, c = the store). Only the members the merged coroutine class (MultiBranchSuspendLambda) reads; the branches that run it are library internals that do not run in this app.
package unnamed;

public class ez2 {
    public final java.util.concurrent.atomic.AtomicBoolean b = new java.util.concurrent.atomic.AtomicBoolean();
    public Store c;

    public interface Store {
        Object a(Object transform, Object continuation);
    }
}
