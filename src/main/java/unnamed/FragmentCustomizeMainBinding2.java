/*
 * Data binding for layout fragment_customize_main, made by DataBinderMapperImpl.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class FragmentCustomizeMainBinding2 extends FragmentCustomizeMainBinding {
    public FragmentCustomizeMainBinding2(View root) {
        super(root);
    }

    public static FragmentCustomizeMainBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCustomizeMainBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_customize_main, parent, attachToParent, null);
    }
}
