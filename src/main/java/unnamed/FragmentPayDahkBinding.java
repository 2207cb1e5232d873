/*
 * Data binding for layout fragment_pay_dahk, made by DataBinderMapperImpl.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adds only the inflate entry points; its views come from FragmentServicePayDahkBinding, which
 * receives the root.
 */
public final class FragmentPayDahkBinding extends FragmentServicePayDahkBinding {
    public FragmentPayDahkBinding(View root) {
        super(root);
    }

    public static FragmentPayDahkBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false for attachToParent to the overload below.
        return inflate(inflater, null, false);
    }

    public static FragmentPayDahkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Hands R.layout.fragment_pay_dahk, with the caller's parent and flag, to g25.c and
        // returns the result as this binding type.
        return g25.c(inflater, R.layout.fragment_pay_dahk, parent, attachToParent, null);
    }
}
