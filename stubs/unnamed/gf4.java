// Stand-in for a decompiler-named library class: a Firebase Sessions publish step. Only the members the merged coroutine class (MultiBranchSuspendLambda) reads; the branches that run it are library internals that do not run in this app.
package unnamed;

public final class gf4 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object publisher;
    public final Object details;

    public gf4(Object publisher, Object details, Object completion) {
        this.publisher = publisher;
        this.details = details;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
