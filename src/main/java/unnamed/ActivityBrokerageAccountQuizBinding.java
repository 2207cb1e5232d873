/*
 * Data binding for layout activity_brokerage_account_quiz: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XProgressBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Exposes three views of activity_brokerage_account_quiz, each cast from the slot viewsWithIds
 * gives its id.
 */
public class ActivityBrokerageAccountQuizBinding extends g25 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slot 1 (progress_bar) is read below as the RelativeLayout loadingContainer and slot 2
        // (progress_cont) as the XProgressBar progressView; the layout's views under those ids
        // must have those types or the casts throw.
        viewsWithIds.put(R.id.progress_bar, 1);
        viewsWithIds.put(R.id.progress_cont, 2);
        viewsWithIds.put(R.id.main_container, 3);
    }

    public final RelativeLayout loadingContainer;
    public final XProgressBar progressView;
    public final RelativeLayout container;

    public ActivityBrokerageAccountQuizBinding(View root) {
        // 4 is one more than the highest slot, 3; a new view needs both a new slot and a higher
        // count.
        this(root, g25.e(root, 4, viewsWithIds));
    }

    private ActivityBrokerageAccountQuizBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.loadingContainer = (RelativeLayout) bindings[1];
        this.progressView = (XProgressBar) bindings[2];
        this.container = (RelativeLayout) bindings[3];
        root.setTag(null);
        g(root);
        f();
    }

    public static ActivityBrokerageAccountQuizBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBrokerageAccountQuizBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand so the binding wraps the layout's own root, not
        // parent.
        View root = inflater.inflate(R.layout.activity_brokerage_account_quiz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityBrokerageAccountQuizBinding(root);
    }

    public static ActivityBrokerageAccountQuizBinding bind(View view) {
        return new ActivityBrokerageAccountQuizBinding(view);
    }
}
