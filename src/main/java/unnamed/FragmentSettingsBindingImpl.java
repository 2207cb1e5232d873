/*
 * Data binding for layout fragment_settings, made by DataBinderMapperImpl.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adds no views of its own. Its static inflate methods hide the parent's, so
 * FragmentSettingsBindingImpl.inflate(inflater) reaches the three-argument version here. bind,
 * though, still resolves to the parent and returns a plain FragmentSettingsBinding.
 */
public final class FragmentSettingsBindingImpl extends FragmentSettingsBinding {
    public FragmentSettingsBindingImpl(View root) {
        super(root);
    }

    public static FragmentSettingsBindingImpl inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSettingsBindingImpl inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_settings, parent, attachToParent, null);
    }
}
