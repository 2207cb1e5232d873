/*
 * Base for layouts holding an XActionBar above a RecyclerView. It passes the root view to
 * g25 with 0 and null and keeps both widgets for subclasses.
 */
package unnamed;

import unnamed.g25;
import am.ardshin.mobile.modern.ui.view.XActionBar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListHolder extends g25 {
    public static final int DEFAULT_TYPE = 0;
    public final XActionBar actionBar;
    public final RecyclerView recyclerView;

    public ToolbarListHolder(View view, XActionBar toolbar, RecyclerView recyclerView) {
        super(0, view, null);
        this.actionBar = toolbar;
        this.recyclerView = recyclerView;
    }
}
