// Stand-in for a decompiler-named library class: the Firebase Sessions session handler. Only the members the merged coroutine class (MultiBranchSuspendLambda) reads; the branches that run it are library internals that do not run in this app.
package unnamed;

public class ai4 {
    public Store e;
    public Generator b;
    public Publisher c;
    public ye4 h;

    public boolean d(ye4 event) {
        return false;
    }

    public Object e(Object sessionId, xh4 state, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public interface Store {
        Object a(Object update, Object continuation);
    }

    public interface Generator {
        Details a(Object previous);
    }

    public static class Details {
        public Object a;
    }

    public static class Publisher {
        public Object e;
    }
}
