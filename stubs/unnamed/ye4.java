// Stand-in for a decompiler-named library class: a Firebase Sessions session event (a = its details; a(...) copies it). Only the members the merged coroutine class (MultiBranchSuspendLambda) reads; the branches that run it are library internals that do not run in this app.
package unnamed;

public class ye4 {
    public Object a;

    public static ye4 a(ye4 event, Object details, Object second, Object third, int mask) {
        ye4 copy = new ye4();
        copy.a = details;
        return copy;
    }
}
