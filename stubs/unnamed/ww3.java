// Stand-in for a decompiler-named library class: the view-id generator (b.a() = View.generateViewId()).
package unnamed;

import android.view.View;

public final class ww3 {
    public static final ww3 b = new ww3();

    private ww3() {
    }

    public int a() {
        return View.generateViewId();
    }
}
