// Stand-in for a decompiler-named library interface: androidx.activity's EdgeToEdgeImpl (one per API level).
package unnamed;

import android.view.View;
import android.view.Window;

public interface EdgeToEdgeImpl {
    void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark);

    void adjustLayout(Window window);
}
