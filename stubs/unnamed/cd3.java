// Stand-in for a decompiler-named library class: a URI handler holder (a = the handler). Only the members the merged coroutine class (MultiBranchSuspendLambda) reads; the branches that run it are library internals that do not run in this app.
package unnamed;

public class cd3 {
    public Handler a;

    public interface Handler {
        Object i(android.net.Uri uri, Object continuation);
    }
}
