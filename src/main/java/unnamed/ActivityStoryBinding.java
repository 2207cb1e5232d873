/*
 * Data binding for layout activity_story: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import am.ardshin.mobile.modern.ui.view.XDeactivatedViewPager;

public class ActivityStoryBinding extends g25 {
    /**
     * Slots 1 to 5 follow the order of the constructor's reads: content_layout, story_pager,
     * progress_container, btn_close and btn_action.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.content_layout, 1);
        viewsWithIds.put(R.id.story_pager, 2);
        viewsWithIds.put(R.id.progress_container, 3);
        viewsWithIds.put(R.id.btn_close, 4);
        viewsWithIds.put(R.id.btn_action, 5);
    }

    public final View contentLayout;
    public final XDeactivatedViewPager storyPager;
    public final LinearLayout progressContainer;
    public final View btnClose;
    public final View btnAction;

    public ActivityStoryBinding(View root) {
        // The size 6 is one past the highest slot, 5, so every mapped slot fits. Slot 0 is not
        // read here.
        this(root, g25.e(root, 6, viewsWithIds));
    }

    private ActivityStoryBinding(View root, Object[] bindings) {
        super(0, root, null);
        // content_layout, btn_close and btn_action are cast to plain View, so any view type
        // passes. story_pager and progress_container must match their exact types, or
        // ClassCastException is thrown.
        this.contentLayout = (View) bindings[1];
        this.storyPager = (XDeactivatedViewPager) bindings[2];
        this.progressContainer = (LinearLayout) bindings[3];
        this.btnClose = (View) bindings[4];
        this.btnAction = (View) bindings[5];
        root.setTag(null);
        g(root);
        f();
    }

    public static ActivityStoryBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and attachment off.
        return inflate(inflater, null, false);
    }

    public static ActivityStoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.activity_story, parent, attachToParent, null);
    }

    public static ActivityStoryBinding bind(View view) {
        // Wraps a view already inflated from activity_story instead of inflating a new one.
        return new ActivityStoryBinding(view);
    }
}
