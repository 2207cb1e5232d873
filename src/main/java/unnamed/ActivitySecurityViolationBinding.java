/*
 * Data binding for layout activity_security_violation, made by DataBinderMapperImpl.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ActivitySecurityViolationBinding extends SecurityViolationBinding {
    public ActivitySecurityViolationBinding(View root) {
        // Hands root to SecurityViolationBinding. This class adds no fields of its own.
        super(root);
    }

    public static ActivitySecurityViolationBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and attachment off.
        return inflate(inflater, null, false);
    }

    public static ActivitySecurityViolationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Only the layout id, activity_security_violation, is fixed here; parent and attachment
        // come from the caller.
        return g25.c(inflater, R.layout.activity_security_violation, parent, attachToParent, null);
    }
}
