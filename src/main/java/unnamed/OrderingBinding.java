/*
 * Binding of fragment_ordering as FragmentOrdering reads it: the toolbar and the ordering picture.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XActionBar;

import android.view.View;
import android.widget.ImageView;

public abstract class OrderingBinding extends g25 {
    public final XActionBar toolbar;
    public final ImageView ivOrdering;

    protected OrderingBinding(View root, XActionBar toolbar, ImageView ivOrdering) {
        super(0, root, null);
        this.toolbar = toolbar;
        this.ivOrdering = ivOrdering;
    }
}
