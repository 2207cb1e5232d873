// Stand-in for a decompiler-named library class: DataStore's initializer runner (a = the shared instance, r = run the initializers). Only the members the merged coroutine class (MultiBranchSuspendLambda) reads; the branches that run it are library internals that do not run in this app.
package unnamed;

public final class ch3 {
    public static final ch3 a = new ch3();

    public Object r(Object items, Object context, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
