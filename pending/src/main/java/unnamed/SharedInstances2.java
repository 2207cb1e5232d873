/*
 * Keeps two preset empty instances with n or p set to -1. create returns the shared EMPTY when
 * g0.b is below 1, otherwise a new zi0 built from g0 with n = -1.
 */
package unnamed;

public abstract class SharedInstances2 {

    public static final zi0 EMPTY;
    public static final ni0 EMPTY_ALT;

    static {
        zi0 zi0 = new zi0();
        zi0.n = -1;
        EMPTY = zi0;

        ni0 ni0 = new ni0();
        ni0.p = -1;
        EMPTY_ALT = ni0;
    }

    public static zi0 create(g0 g0) {
        if (g0.b < 1) {
            return EMPTY;
        }
        zi0 zi0 = new zi0(g0);
        zi0.n = -1;
        return zi0;
    }
}
