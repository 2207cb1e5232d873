/*
 * Data binding for layout fragment_pension_email_change, made by DataBinderMapperImpl.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adds only the inflate entry points; its views come from EmailChangeBinding, which receives the
 * root.
 */
public final class FragmentPensionEmailChangeBinding extends EmailChangeBinding {
    public FragmentPensionEmailChangeBinding(View root) {
        super(root);
    }

    public static FragmentPensionEmailChangeBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false for attachToParent to the overload below.
        return inflate(inflater, null, false);
    }

    public static FragmentPensionEmailChangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Hands R.layout.fragment_pension_email_change, with the caller's parent and flag, to
        // g25.c and returns the result as this binding type.
        return g25.c(inflater, R.layout.fragment_pension_email_change, parent, attachToParent, null);
    }
}
