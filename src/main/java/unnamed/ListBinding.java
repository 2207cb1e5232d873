/*
 * Abstract binding that keeps an action bar and a RecyclerView found by a subclass, and passes the
 * root view to g25 along with 0 and null.
 */
package unnamed;

import unnamed.g25;
import am.ardshin.mobile.modern.ui.view.XActionBar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends g25 {

	public static final int NO_FLAGS;
	public final XActionBar actionBar;
	public final RecyclerView recyclerList;

	static {
		NO_FLAGS = 0;
	}

	public ListBinding(View view, XActionBar actionBar, RecyclerView recyclerList) {
		super(0, view, null);
		this.actionBar = actionBar;
		this.recyclerList = recyclerList;
	}
}
