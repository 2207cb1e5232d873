/*
 * Base of the data binding for layout fragment_user_account: the views that ToolbarListBinding hands in.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XActionBar;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * The base class holds the views of one inflated layout, and a subclass such as ToolbarListBinding
 * passes them in.
 */
public abstract class ToolbarBinding extends g25 {
    public final XActionBar actionBar;
    public final RelativeLayout rootLayout;
    public final RecyclerView listProducts;
    public final CircularImageView imageLeft;
    public final CircularImageView imageRight;
    public final RelativeLayout rootView;

    /**
     * The constructor is protected, so only a subclass creates the binding; every view field is
     * final and set only here, which keeps each reference fixed for the binding's life.
     */
    protected ToolbarBinding(View root, XActionBar actionBar, RelativeLayout rootLayout, RecyclerView listProducts,
            CircularImageView imageLeft, CircularImageView imageRight, RelativeLayout rootView) {
        super(0, root, null);
        this.actionBar = actionBar;
        this.rootLayout = rootLayout;
        this.listProducts = listProducts;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.rootView = rootView;
    }
}
