/*
 * Base binding that exposes a RelativeLayout container and a ProgressBar, passing the root view to
 * DataBindingUtil together with 0 and null.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public abstract class ProgressViewHolder extends DataBindingUtil {
    public static final int TYPE = 0;
    public final RelativeLayout container;
    public final ProgressBar progressBar;

    public ProgressViewHolder(View root, RelativeLayout container, ProgressBar progressBar) {
        super(0, root, null);
        this.container = container;
        this.progressBar = progressBar;
    }
}
