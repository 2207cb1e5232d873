/*
 * Data binding for layout fragment_customize_main, made by DataBinderMapperImpl.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Concrete binding for layout fragment_customize_main. Its constructor only passes the root up, so
 * the action bar and list fields and the slot table all come from FragmentCustomizeMainBinding.
 */
public final class FragmentCustomizeMainBindingImpl extends FragmentCustomizeMainBinding {
    public FragmentCustomizeMainBindingImpl(View root) {
        super(root);
    }

    public static FragmentCustomizeMainBindingImpl inflate(LayoutInflater inflater) {
        // Uses a null parent and false for attaching, so the returned binding's root is not added
        // to any container here.
        return inflate(inflater, null, false);
    }

    public static FragmentCustomizeMainBindingImpl inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_customize_main, parent, attachToParent, null);
    }
}
