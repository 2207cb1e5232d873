/*
 * Data binding for layout fragment_sub_settings_page, made by DataBinderMapperImpl.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adds nothing to FragmentSubSettingsBinding but return types. Its static inflate methods hide the
 * parent's, so both of them return FragmentSubSettingsPageBinding from the same layout, while bind
 * still resolves to the parent's and returns the parent type.
 */
public final class FragmentSubSettingsPageBinding extends FragmentSubSettingsBinding {
    public FragmentSubSettingsPageBinding(View root) {
        super(root);
    }

    public static FragmentSubSettingsPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSubSettingsPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_sub_settings_page, parent, attachToParent, null);
    }
}
