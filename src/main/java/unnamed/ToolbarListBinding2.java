/*
 * Abstract binding base that keeps a toolbar, a submit button and a list view as final fields. It
 * passes the root view to g25 with 0 as the first argument and null as the third.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBinding2 extends g25 {

    public static final int DEFAULT_FLAGS;

    public final XActionBar toolbar;
    public final XSubmitButton submitButton;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ToolbarListBinding2(final View view, final XActionBar toolbar, final XSubmitButton submitButton, final RecyclerView recyclerView) {
        super(0, view, null);
        this.toolbar = toolbar;
        this.submitButton = submitButton;
        this.recyclerView = recyclerView;
    }
}
