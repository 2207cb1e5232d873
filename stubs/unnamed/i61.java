// Stand-in for a decompiler-named library class: Firebase Sessions start-up (a = the app, b = the settings). Only the members the merged coroutine class (MultiBranchSuspendLambda) reads; the branches that run it are library internals that do not run in this app.
package unnamed;

public class i61 {
    public App a;
    public Settings b;

    public static class App {
        public final java.util.List<Object> j = new java.util.ArrayList<>();

        public void a() {
        }
    }

    public interface Flag {
        Boolean b();
    }

    public static class Settings {
        public Flag a;
        public Flag b;

        public Object b(Object continuation) {
            return kotlin.Unit.INSTANCE;
        }
    }
}
