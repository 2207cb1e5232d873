/*
 * Data binding for layout fragment_personal_info, made by DataBinderMapperImpl.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adds only the inflate entry points; its views come from PersonalInfoBinding, which receives the
 * root.
 */
public final class FragmentPersonalInfoBinding extends PersonalInfoBinding {
    public FragmentPersonalInfoBinding(View root) {
        super(root);
    }

    public static FragmentPersonalInfoBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false for attachToParent to the overload below.
        return inflate(inflater, null, false);
    }

    public static FragmentPersonalInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Hands R.layout.fragment_personal_info, with the caller's parent and flag, to g25.c and
        // returns the result as this binding type.
        return g25.c(inflater, R.layout.fragment_personal_info, parent, attachToParent, null);
    }
}
