// Stand-in for a decompiler-named library class: kotlin.jvm.internal.Ref.FloatRef (its element is b).
package unnamed;

public final class g04 {
    public float b;
}
