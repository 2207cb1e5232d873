// Stand-in for a decompiler-named library class: androidx.activity's enableEdgeToEdge step that applies both bar styles to the activity's window.
package unnamed;

import android.content.res.Resources;
import android.view.View;

import androidx.activity.ComponentActivity;

public class EdgeToEdgeInstaller implements Runnable {
    private final EdgeToEdgeImpl impl;
    private final BarStyle statusBarStyle;
    private final BarStyle navigationBarStyle;
    private final ComponentActivity activity;
    private final View view;
    public final int kind;

    public EdgeToEdgeInstaller(EdgeToEdgeImpl impl, BarStyle statusBarStyle, BarStyle navigationBarStyle,
            ComponentActivity activity, View view, int kind) {
        this.impl = impl;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        Resources resources = view.getResources();
        // Unlike androidx's enableEdgeToEdge, which then adjusts the cutout mode, run() never
        // calls adjustLayout.
        impl.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), view,
                statusBarStyle.isDark(resources), navigationBarStyle.isDark(resources));
    }
}
