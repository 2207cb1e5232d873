// Stand-in for a decompiler-named library class: the hidden view in the decor view that applies the edge-to-edge styles again when the configuration (e.g. dark mode) changes.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public class InsetsHostView extends View {
    private final Runnable installer;

    public InsetsHostView(Runnable installer, Context context) {
        super(context);
        this.installer = installer;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        installer.run();
    }
}
