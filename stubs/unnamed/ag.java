// Stand-in for a decompiler-named library class: androidx ArchTaskExecutor (f = getInstance, g = its main-thread executor).
package unnamed;

public final class ag {
    private static volatile ag instance;

    public final kp0 g = new kp0();

    public static ag f() {
        if (instance == null) {
            synchronized (ag.class) {
                if (instance == null) {
                    instance = new ag();
                }
            }
        }
        return instance;
    }
}
