// Stand-in for a decompiler-named library class: androidx.activity's edge-to-edge set-up for API 35 and up.
package unnamed;

public class EdgeToEdgeApi35 extends EdgeToEdgeApi30 {
}
