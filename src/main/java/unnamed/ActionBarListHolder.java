/*
 * Abstract holder that keeps a layout's action bar and recycler view next to the inflated view,
 * which it passes to the superclass with 0 and null.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XActionBar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ActionBarListHolder extends g25 {
    public final XActionBar actionBar;
    public final RecyclerView recyclerView;

    public ActionBarListHolder(View inflate, XActionBar actionBar, RecyclerView recyclerView) {
        super(0, inflate, null);
        this.actionBar = actionBar;
        this.recyclerView = recyclerView;
    }

    public static final int DEFAULT_TYPE = 0b0;
}
