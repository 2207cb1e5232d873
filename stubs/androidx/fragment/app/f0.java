// Stand-in for androidx fragment's special-effects operation under a decompiler's name (its internals are not public): the final state (a: 1 removed,
// 2 visible, 3 gone, 4 invisible) and the fragment (c).
package androidx.fragment.app;

public class f0 {
    public final int a;
    public final Fragment c;

    public f0(int a, Fragment c) {
        this.a = a;
        this.c = c;
    }
}
