// Stand-in for a decompiler-named library class: androidx.activity's cached EdgeToEdgeImpl for this API level.
package unnamed;

public final class EdgeToEdgeHolder {
    public static EdgeToEdgeImpl impl;

    private EdgeToEdgeHolder() {
    }
}
