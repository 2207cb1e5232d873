// Stand-in for a decompiler-named library class: a Firebase Sessions subscriber (a.f = wants data collection). Only the members the merged coroutine class (MultiBranchSuspendLambda) reads; the branches that run it are library internals that do not run in this app.
package unnamed;

public class ef0 {
    public Subscriber a;

    public interface Subscriber {
        boolean f();
    }
}
