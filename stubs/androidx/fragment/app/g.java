// Stand-in for androidx fragment's special-effects controller under a decompiler's name (its internals are not public): the operations it runs (c).
package androidx.fragment.app;

import java.util.ArrayList;

public class g {
    public final ArrayList c = new ArrayList();
}
