// Stand-in for a decompiler-named library class: Firebase Sessions remote settings (e = the settings store, g = the default cache duration). Only the members the merged coroutine class (MultiBranchSuspendLambda) reads; the branches that run it are library internals that do not run in this app.
package unnamed;

public class s14 {
    public static final int g = 86400;
    public Store e;

    public interface Store {
        Object c(Object config, Object continuation);
    }
}
