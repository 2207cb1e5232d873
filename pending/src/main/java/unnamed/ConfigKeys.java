/*
 * Publishes four string constants taken from the b field of static members of co3 and gi3, all set
 * while ConfigKeys initializes.
 */
package unnamed;

public abstract class ConfigKeys {
    /**
     * Field initializers and the static block run in source order, so co3.i is read before co3.j
     * and everything else in the block.
     */
    public static final String firstKey = co3.i.b;
    public static final String secondKey;
    public static final String thirdKey;
    public static final String fourthKey;

    // The remaining reads only force the owning classes to load.
    static {
        String extraKey1 = co3.j.b;
        secondKey = gi3.n.b;
        thirdKey = gi3.s.b;
        fourthKey = gi3.x.b;
        String extraKey2 = ni3.a.b;
        String extraKey3 = ni3.b.b;
        String extraKey4 = ni3.c.b;
        String extraKey5 = i13.a.b;
        String extraKey6 = co3.z.b;
        String extraKey7 = gi3.o.b;
        String extraKey8 = gi3.t.b;
        String extraKey9 = gi3.y.b;
        String extraKey10 = ni3.d.b;
        String extraKey11 = ni3.e.b;
        String extraKey12 = ni3.f.b;
        String extraKey13 = i13.b.b;
        String extraKey14 = j75.f.b;
        String extraKey15 = j75.h.b;
    }
}
