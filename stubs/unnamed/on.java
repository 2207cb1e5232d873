// Stand-in for Firebase transport's context under a decompiler's name (not served): a() starts a new context builder.
package unnamed;

public final class on {
    private on() {
    }

    public static ef a() {
        return new ef();
    }
}
