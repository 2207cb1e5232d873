// Stand-in for a decompiler-named library class: kotlin.jvm.internal.Ref.ObjectRef (its element is b).
package unnamed;

public final class j04 {
    public Object b;
}
