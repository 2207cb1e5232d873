// Stand-in for a decompiler-named library class: ViewCompat.getRootWindowInsets (a).
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class u15 {
    private u15() {
    }

    public static WindowInsetsCompat a(View view) {
        return ViewCompat.getRootWindowInsets(view);
    }
}
