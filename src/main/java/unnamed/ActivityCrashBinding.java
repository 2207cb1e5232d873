/*
 * Data binding for layout activity_crash: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Exposes the restart, copy and share buttons of activity_crash, each an AppCompatButton cast from
 * its slot.
 */
public class ActivityCrashBinding extends g25 {
    /**
     * Ids map to slots 1 to 3, read in the same order by the constructor; slot 0 is not read here.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.restart_button, 1);
        viewsWithIds.put(R.id.copy_button, 2);
        viewsWithIds.put(R.id.share_button, 3);
    }

    public final AppCompatButton restartButton;
    public final AppCompatButton copyButton;
    public final AppCompatButton shareButton;

    public ActivityCrashBinding(View root) {
        // 4 is the highest slot, 3, plus one.
        this(root, g25.e(root, 4, viewsWithIds));
    }

    private ActivityCrashBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.restartButton = (AppCompatButton) bindings[1];
        this.copyButton = (AppCompatButton) bindings[2];
        this.shareButton = (AppCompatButton) bindings[3];
        root.setTag(null);
        g(root);
        f();
    }

    public static ActivityCrashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCrashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Goes through g25.c with the layout id rather than calling the constructor here as bind
        // does.
        return g25.c(inflater, R.layout.activity_crash, parent, attachToParent, null);
    }

    public static ActivityCrashBinding bind(View view) {
        return new ActivityCrashBinding(view);
    }
}
