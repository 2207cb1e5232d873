/*
 * Data binding for layout activity_sms, made by DataBinderMapperImpl.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ActivitySmsBinding extends SMSBinding {
    public ActivitySmsBinding(View root) {
        // Hands root to SMSBinding. This class adds no fields of its own.
        super(root);
    }

    public static ActivitySmsBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and attachment off.
        return inflate(inflater, null, false);
    }

    public static ActivitySmsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Only the layout id, activity_sms, is fixed here; parent and attachment come from the
        // caller.
        return g25.c(inflater, R.layout.activity_sms, parent, attachToParent, null);
    }
}
