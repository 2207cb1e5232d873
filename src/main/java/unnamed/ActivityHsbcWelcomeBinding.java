/*
 * Data binding for layout fragment_welcome_hsbc under the name HSBCWelcomeActivity uses: the views that
 * its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Exposes the greeting and welcome TextViews of fragment_welcome_hsbc, cast from slots 1 and 2.
 */
public class ActivityHsbcWelcomeBinding extends g25 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Two ids, two slots; the constructor reads bindings[1] and bindings[2] in the same order.
        viewsWithIds.put(R.id.greeting_text, 1);
        viewsWithIds.put(R.id.welcome_text, 2);
    }

    public final TextView greetingText;
    public final TextView welcomeText;

    public ActivityHsbcWelcomeBinding(View root) {
        // 3 is the highest slot, 2, plus one.
        this(root, g25.e(root, 3, viewsWithIds));
    }

    private ActivityHsbcWelcomeBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.greetingText = (TextView) bindings[1];
        this.welcomeText = (TextView) bindings[2];
        root.setTag(null);
        g(root);
        f();
    }

    public static ActivityHsbcWelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHsbcWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // There is no bind method here; inflation hands the layout id to g25.c.
        return g25.c(inflater, R.layout.fragment_welcome_hsbc, parent, attachToParent, null);
    }
}
