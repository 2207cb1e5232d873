// Stand-in for a decompiler-named library class: Firebase Sessions subscribers (a = the shared instance, b = the subscriber map). Only the members the merged coroutine class (MultiBranchSuspendLambda) reads; the branches that run it are library internals that do not run in this app.
package unnamed;

public final class q61 {
    public static final q61 a = new q61();

    public Object b(Object continuation) {
        return new java.util.HashMap<Object, Object>();
    }
}
