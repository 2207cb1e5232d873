/*
 * Data binding for layout fragment_service_open_account, made by DataBinderMapperImpl.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A subclass that adds no fields: its constructor hands root to the base constructor, so the same
 * twelve fields are filled from the same slots, and its inflate overloads return this subclass
 * type for the same layout.
 */
public final class FragmentServiceOpenAccountBindingImpl extends FragmentServiceOpenAccountBinding {
    public FragmentServiceOpenAccountBindingImpl(View root) {
        super(root);
    }

    /**
     * These statics hide the base class's inflate methods, so the type named in the call decides
     * which overload runs.
     */
    public static FragmentServiceOpenAccountBindingImpl inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentServiceOpenAccountBindingImpl inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_service_open_account, parent, attachToParent, null);
    }
}
