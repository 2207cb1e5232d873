/*
 * Data binding for layout fragment_service_visa_direct_welcome: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

public class FragmentServiceSubmitFormsBinding extends g25 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.submit_action_bar, 1);
        viewsWithIds.put(R.id.submit_title, 2);
        viewsWithIds.put(R.id.next_button, 3);
    }

    public final XActionBar actionBar;
    public final TextView titleView;
    public final AppCompatButton submitButton;

    public FragmentServiceSubmitFormsBinding(View root) {
        this(root, g25.e(root, 4, viewsWithIds));
    }

    private FragmentServiceSubmitFormsBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.actionBar = (XActionBar) bindings[1];
        this.titleView = (TextView) bindings[2];
        this.submitButton = (AppCompatButton) bindings[3];
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceSubmitFormsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentServiceSubmitFormsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentServiceSubmitFormsBinding(inflater.inflate(R.layout.fragment_service_visa_direct_welcome, parent, attachToParent));
    }

    public static FragmentServiceSubmitFormsBinding bind(View view) {
        return new FragmentServiceSubmitFormsBinding(view);
    }
}
