/*
 * Base of the data binding for layout dinamic_page_activity: the views that DynamicPageBindingImpl hands in.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds seven views as final fields, each set once in the constructor; a subclass chooses which
 * found view goes to which parameter, so the parameter order here must match what it passes.
 */
public abstract class DynamicPageBinding extends g25 {
    public final ImageView closeButton;
    public final XSubmitButton actionButton;
    public final LinearLayout progressContainer;
    public final RelativeLayout rootLayout;
    public final TextView titleView;
    public final TextView messageView;
    public final RecyclerView storiesList;

    /**
     * The 0 and null go to the g25 constructor unchanged, and each view argument is stored as
     * given.
     */
    protected DynamicPageBinding(View root, ImageView closeButton, XSubmitButton actionButton, LinearLayout progressContainer, RelativeLayout rootLayout, TextView titleView, TextView messageView, RecyclerView storiesList) {
        super(0, root, null);
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.progressContainer = progressContainer;
        // DynamicPageBindingImpl passes the RelativeLayout from slot 0 of its bindings array here.
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.messageView = messageView;
        this.storiesList = storiesList;
    }

    /**
     * The layout id is fixed to dinamic_page_activity; parent and attachToParent go straight on to
     * g25.c.
     */
    public static DynamicPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.dinamic_page_activity, parent, attachToParent, null);
    }
}
